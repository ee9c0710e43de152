/*
 * Declares the data source behind the vademecum use cases: a fetch of every vademecum, a
 * completion-only sync, and a product search by a query string.
 */
package com.lanrevo.wearenutrition.vademecum.data;

import com.lanrevo.wearenutrition.vademecum.domain.Vademecum;
import com.lanrevo.wearenutrition.vademecum.domain.VademecumProduct;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface VademecumRepository {

    io.reactivex.Single<List<Vademecum>> fetchAll();

    Completable sync();

    Single<List<VademecumProduct>> search(String query);
}

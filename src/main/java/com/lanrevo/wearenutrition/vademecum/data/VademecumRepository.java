package com.lanrevo.wearenutrition.vademecum.data;

import com.lanrevo.wearenutrition.vademecum.domain.Vademecum;
import com.lanrevo.wearenutrition.vademecum.domain.VademecumProduct;

import io.c.b_2;
import io.c.x;

import java.util.List;

/**
 * Source of vademecum lists and product search; both use cases here only delegate to it.
 */
public interface VademecumRepository {

    io.c.x<List<Vademecum>> fetchAll();

    b_2 sync();

    x<List<VademecumProduct>> search(String query);
}

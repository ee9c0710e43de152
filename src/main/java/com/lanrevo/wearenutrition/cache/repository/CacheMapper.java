/*
 * Converts cache timestamps between the network response, the domain Cache model and the stored
 * CacheEntity, through one shared instance that holds no state. The network path parses each of
 * six optional string fields as epoch seconds into a Date. The database path copies the entity's
 * Date fields straight across, and mapTo builds a new entity from a Cache. Every constructor call
 * depends on the same field order: categories, news, bibliography, event, patient caregiver,
 * vademecum.
 */
package com.lanrevo.wearenutrition.cache.repository;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import com.lanrevo.wearenutrition.cache.data.datasource.database.model.CacheEntity;
import com.lanrevo.wearenutrition.cache.network.response.CacheResponse;
import com.lanrevo.wearenutrition.cache.model.Cache;

/**
 * Util class to map Cache entities between layers
 */

public final class CacheMapper {

  /** Singleton, use {@link #INSTANCE} */
  private CacheMapper() {}

  /**
   * Holds no state, so this one instance is shared by the mapping functions of both repositories.
   */
  public static final CacheMapper INSTANCE = new CacheMapper();

  /**
   * @param from Network response to be mapped, timestamps in epoch seconds
   * @return Domain model
   */
  public final Cache mapFrom(CacheResponse from) {
    Intrinsics.checkNotNullParameter(from, "from");
    // A field stays null when the response omits it. Otherwise the string is read as seconds and
    // multiplied by 1000 for Date's milliseconds, so "1600000000" becomes Date(1600000000000L). A
    // non-numeric string makes Long.parseLong throw NumberFormatException, which fails the whole
    // mapping.
    Date categories = null;
    String categoriesResponse = from.getCategories();
    if (categoriesResponse != null) {
      long timestamp = Long.parseLong(categoriesResponse);
      categories = new Date(timestamp*1000L);
    }
    Date bibliography = null;
    String bibliographyResponse = from.getBibliography();
    if (bibliographyResponse != null) {
      long timestamp = Long.parseLong(bibliographyResponse);
      bibliography = new Date(timestamp*1000L);
    }
    Date event = null;
    String eventResponse = from.getEvent();
    if (eventResponse != null) {
      long timestamp = Long.parseLong(eventResponse);
      event = new Date(timestamp*1000L);
    }
    Date news = null;
    String newsResponse = from.getNews();
    if (newsResponse != null) {
      long timestamp = Long.parseLong(newsResponse);
      news = new Date(timestamp*1000L);
    }
    Date patientCaregiver = null;
    String patientCaregiverResponse = from.getPatientCaregiver();
    if (patientCaregiverResponse != null) {
      long timestamp = Long.parseLong(patientCaregiverResponse);
      patientCaregiver = new Date(timestamp*1000L);
    }
    Date vademecum = null;
    String vademecumResponse = from.getVademecum();
    if (vademecumResponse != null) {
      long timestamp = Long.parseLong(vademecumResponse);
      vademecum = new Date(timestamp*1000L);
    }
    // Arguments follow the constructor's order, which differs from the order the fields were read
    // in above.
    return new Cache(categories, news, bibliography, event, patientCaregiver, vademecum);
  }

  public final Cache mapFrom(CacheEntity from) {
    Intrinsics.checkNotNullParameter(from, "from");
    return new Cache(from.getCategoriesTime(), from.getNewsTime(), from.getBibliographyTime(),
        from.getEventTime(), from.getPatientCaregiverTime(), from.getVademecumTime());
  }

  public final CacheEntity mapTo(Cache from) {
    Intrinsics.checkNotNullParameter(from, "from");
    // mask 1: the id takes its default value
    return new CacheEntity(0, from.getCategories(), from.getNews(), from.getBibliography(),
        from.getEvent(), from.getPatientCaregiver(), from.getVademecum(), 1, null);
  }
}

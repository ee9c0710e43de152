package com.lanrevo.wearenutrition.bibliography.data.repository;

import c.f.a.Function1;
import c.f.b.Intrinsics;
import c.f.b.j;

import com.lanrevo.wearenutrition.bibliography.data.mapper.BibliographyResponseMapper;
import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyResponse;
import com.lanrevo.wearenutrition.bibliography.model.BibliographyList;

import java.util.List;

/**
 * Wraps BibliographyResponseMapper.toBibliographyList as a one-argument function, so it can go
 * where a Function1 is expected.
 */
final class ToBibliographyListFunction extends j implements Function1 {

  ToBibliographyListFunction(BibliographyResponseMapper paramBibliographyResponseMapper) {
    super(1, paramBibliographyResponseMapper, BibliographyResponseMapper.class, "toBibliographyList",
        "toBibliographyList(Ljava/util/List;)Lcom/lanrevo/wearenutrition/bibliography/domain/model/BibliographyList;",
        0);
  }

  @Override
  public Object a(Object argument) {
    return invoke((List) argument);
  }

  public final BibliographyList invoke(List<BibliographyResponse> paramList) {
    Intrinsics.d(paramList, "p1");
    return ((BibliographyResponseMapper) b).toBibliographyList(paramList);
  }
}

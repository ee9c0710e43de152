/*
 * Base type for selectors, holding a private choice list that starts empty.
 */
package com.lanrevo.wearenutrition.register.model;

import java.util.ArrayList;
import java.util.List;

public class ChoiceListHolder {
   private List<String> choices = (List)(new ArrayList());
}

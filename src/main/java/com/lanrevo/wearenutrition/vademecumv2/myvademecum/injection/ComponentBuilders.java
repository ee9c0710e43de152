package com.lanrevo.wearenutrition.vademecumv2.myvademecum.injection;

import b.a.b_2;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.ui.MyVademecumFragment;

public abstract class ComponentBuilders {

    /**
     * Declares no members; every method comes from the extended types.
     */
    public interface Builder extends b_2<MyVademecumFragment> {

        public interface Factory extends b_2.a_2<MyVademecumFragment> {
        }
    }
}

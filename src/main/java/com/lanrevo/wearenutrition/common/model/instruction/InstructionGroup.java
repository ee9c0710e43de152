/*
 * A Realm model for a group of instruction steps, held in a RealmList and keyed by its order
 * number. The mask constructor puts defaults in place of unset arguments and passes on to the
 * two-argument constructor.
 */
package com.lanrevo.wearenutrition.common.model.instruction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("unused")
public class InstructionGroup extends RealmObject {
    @PrimaryKey
    private int order;
    private RealmList<Instruction> steps;

    // Bit 1 of the mask defaults the order to 1, bit 2 the list to an empty one.
    public InstructionGroup(int i, RealmList realmList, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 1 : i, (i2 & 2) != 0 ? new RealmList<>() : realmList);
    }

    /**
     * Mask 3 sets both bits, so order becomes 1, not the 0 passed here, and steps starts as a new
     * empty list.
     */
    public InstructionGroup() { this(0, null, 3, null); }

    public InstructionGroup(int order, RealmList<Instruction> howToUse) {
        // Throws on a null list. The defaulting constructors never pass one, because bit 2
        // supplies an empty list.
        Intrinsics.checkNotNullParameter(howToUse, "howToUse");

        this.order = order;
        this.steps = howToUse;
    }

    public final RealmList<Instruction> getSteps() { return this.steps; }
}

/*
 * Makes each class_1665 run its own block-contact pass every tick: the tick hook passes the vector
 * from method_18798 to checkInsideBlocks as this tick's motion. That method sweeps the entity's
 * box along the motion and scans every block the sweep covers. Only class_4770 blocks and
 * class_2404 blocks holding fluid field_15908 or field_15907 get a box; others are skipped. A slab
 * ray test from the box centre finds the first box reached within this tick's motion. That block
 * state gets method_26178 and method_5622 with this entity, and the scan stops.
 */
package com.bellerio.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2404;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3612;
import net.minecraft.class_4770;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Extends class_1676 so its members, such as method_5829 and method_37908, can be called on this
 * inside the mixed-in class_1665.
 */
@Mixin(class_1665.class)
public abstract class ArrowMixin extends class_1676 {
    public ArrowMixin(class_1299<? extends class_1676> entityType, class_1937 level) {
        super(entityType, level);
    }

    /**
     * Runs at HEAD, before the target method's own body, on every call.
     */
    @Inject(method = "method_5773", at = @At("HEAD"))
    public void tick (CallbackInfo ci){
        this.checkInsideBlocks(this.method_18798());
    }

    /**
     * Sizes are in sixteenths of a block, as the scaling by 16 of the fluid box below shows, so
     * this is 14/16 = 0.875 of a block tall over the full footprint.
     */
    private static final class_265 FIRE_SHAPE = class_2248.method_9541(
            0.0,
            0.0,
            0.0,
            16.0,
            14.0,
            16.0
    );
    /**
     * 12/16 = 0.75 of a block tall, used for every matching block whatever its fluid level.
     */
    private static final class_265 LAVA_STABLE_SHAPE = class_2248.method_9541(
            0.0, 0.0, 0.0, 16.0, 12.0, 16.0
    );
    /**
     * Builds the swept box: a negative motion component lowers that axis's minimum, a positive one
     * raises its maximum; for minX 10.0, maxX 10.5 and x motion -2, the span becomes 8.0 to 10.5.
     */
    protected void checkInsideBlocks(class_243 vec3d) {
        class_238 aABB = this.method_5829();
        double ax;
        double bx;
        if (vec3d.field_1352 < 0.0) {
            ax = aABB.field_1323 + vec3d.field_1352;
            bx = aABB.field_1320;
        } else {
            ax = aABB.field_1323;
            bx = aABB.field_1320 + vec3d.field_1352;
        }

        double ay;
        double by;
        if (vec3d.field_1351 < 0.0) {
            ay = aABB.field_1322 + vec3d.field_1351;
            by = aABB.field_1325;
        } else {
            ay = aABB.field_1322;
            by = aABB.field_1325 + vec3d.field_1351;
        }

        double az;
        double bz;
        if (vec3d.field_1350 < 0.0) {
            az = aABB.field_1321 + vec3d.field_1350;
            bz = aABB.field_1324;
        } else {
            az = aABB.field_1321;
            bz = aABB.field_1324 + vec3d.field_1350;
        }

        // Half sizes per axis; a 0.5-wide box gives 0.25, used both for the centre and to grow
        // target boxes.
        double xs = aABB.method_17939() * 0.5;
        double ys = aABB.method_17940() * 0.5;
        double zs = aABB.method_17941() * 0.5;

        // The 1e-7 inset keeps a face lying exactly on a block boundary, such as bx = 11.0, from
        // reaching into the neighbouring block.
        class_2338 minPos = class_2338.method_49637(ax + 1.0E-7, ay + 1.0E-7, az + 1.0E-7);
        class_2338 maxPos = class_2338.method_49637(bx - 1.0E-7, by - 1.0E-7, bz - 1.0E-7);
        // No block is examined unless method_22343 accepts the range between the two corners.
        if (this.method_37908().method_22343(minPos, maxPos)) {
            // One mutable position is reused for every block, so its value is valid only within
            // the current iteration.
            class_2338.class_2339 mutableBlockPos = new class_2338.class_2339();

            for (int i = minPos.method_10263(); i <= maxPos.method_10263(); i++) {
                for (int j = minPos.method_10264(); j <= maxPos.method_10264(); j++) {
                    for (int k = minPos.method_10260(); k <= maxPos.method_10260(); k++) {
                        // Checked before each block, so the scan ends as soon as method_5805
                        // returns false.
                        if (!this.method_5805()) {
                            return;
                        }

                        mutableBlockPos.method_10103(i, j, k);
                        class_2680 blockState = this.method_37908().method_8320(mutableBlockPos);
                        class_265 voxelShape = null;
                        // class_4770 is tested first, then the two fluids; any other block skips
                        // the ray test.
                        if (blockState.method_26204() instanceof class_4770) {
                            voxelShape = FIRE_SHAPE;
                        } else if (blockState.method_26204() instanceof class_2404 && blockState.method_26227().method_15772() == class_3612.field_15908) {
                            voxelShape = LAVA_STABLE_SHAPE;
                        } else if (blockState.method_26204() instanceof class_2404 && blockState.method_26227().method_15772() == class_3612.field_15907) {
                            voxelShape = blockState.method_26227().method_17776(this.method_37908(), mutableBlockPos);
                            // Relies on the fluid shape having at least one box; only the first
                            // box's vertical span is kept.
                            class_238 fluidBox = voxelShape.method_1090().get(0);
                            // Widens that span to the full block and raises its top by 0.09 block:
                            // a span of 0 to 0.5 becomes 0 to 9.44 sixteenths.
                            voxelShape = class_2248.method_9541(
                                    0.0, fluidBox.field_1322 * 16.0, 0.0, 16.0, (fluidBox.field_1325 + 0.09) * 16.0, 16.0
                            );
                        } else {
                            continue;
                        }

                        // Centre of the entity's box, its minimum corner plus the half sizes; it
                        // does not depend on i, j or k.
                        class_243 origin = this.getMinPosition(aABB).method_1031(xs, ys, zs);

                        // Slab test of the motion ray against each box grown by half the arrow's size
                        for (class_238 box : voxelShape.method_1090()) {
                            // Moves the block-local box to block i, j, k; growing it lets the
                            // centre be tested as a single point instead of the whole box.
                            class_238 inflated = box.method_989(i, j, k).method_1009(xs, ys, zs);
                            // Each face distance divided by the matching motion component gives
                            // the fraction of the motion at which that plane is reached; a zero
                            // component gives an infinity, leaving that axis unbounded while the
                            // centre lies between the planes.
                            class_243 near = this.getMaxPosition(inflated)
                                    .method_1020(origin)
                                    .method_18805(1.0 / vec3d.field_1352, 1.0 / vec3d.field_1351, 1.0 / vec3d.field_1350);
                            class_243 far = this.getMinPosition(inflated)
                                    .method_1020(origin)
                                    .method_18805(1.0 / vec3d.field_1352, 1.0 / vec3d.field_1351, 1.0 / vec3d.field_1350);
                            // Moving toward +x reverses the order: with centre 1, slab 2 to 3 and
                            // motion 0.5, near is 4 and far is 2, swapped to 2 and 4.
                            if (near.field_1352 > far.field_1352) {
                                double tt = near.field_1352;
                                near = new class_243(far.field_1352, near.field_1351, near.field_1350);
                                far = new class_243(tt, far.field_1351, far.field_1350);
                            }

                            if (near.field_1351 > far.field_1351) {
                                double tt = near.field_1351;
                                near = new class_243(near.field_1352, far.field_1351, near.field_1350);
                                far = new class_243(far.field_1352, tt, far.field_1350);
                            }

                            if (near.field_1350 > far.field_1350) {
                                double tt = near.field_1350;
                                near = new class_243(near.field_1352, near.field_1351, far.field_1350);
                                far = new class_243(far.field_1352, far.field_1351, tt);
                            }

                            // The ray is inside all three slabs from the latest entry to the
                            // earliest exit; if entry comes after exit, the box is missed.
                            double tEnter = Math.max(Math.max(near.field_1352, near.field_1351), near.field_1350);
                            double tExit = Math.min(Math.min(far.field_1352, far.field_1351), far.field_1350);
                            if (tEnter > tExit) {
                                continue;
                            }

                            // Counts as a hit when that range overlaps 0 to 1, this tick's motion;
                            // in the example above entry at 2 is beyond this tick, while a box
                            // already overlapping at the start has negative entry and still
                            // counts.
                            if (tExit >= 0.0 && tEnter <= 1.0) {
                                blockState.method_26178(this.method_37908(), mutableBlockPos, this);
                                this.method_5622(blockState);
                                if (blockState.method_26204() instanceof class_2404 && !this.method_5753()) {
                                    this.method_20803(this.method_20802() + 1);
                                    // After the increment the value is 0 only if it was -1 before;
                                    // only then does method_5639 receive 8.
                                    if (this.method_20802() == 0) {
                                        this.method_5639(8);
                                    }
                                }

                                // At most one box triggers these calls per tick, even if the path
                                // crosses several blocks.
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Minimum corner, in the same component pairing the swept-box code uses.
     */
    protected class_243 getMinPosition(class_238 aABB) {
        return new class_243(aABB.field_1323, aABB.field_1322, aABB.field_1321);
    }

    /**
     * Maximum corner, used as the near face before the per-axis swap.
     */
    protected class_243 getMaxPosition(class_238 aABB) {
        return new class_243(aABB.field_1320, aABB.field_1325, aABB.field_1324);
    }
}

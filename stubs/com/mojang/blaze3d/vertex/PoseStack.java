// Stand-in for Minecraft 1.20.1's PoseStack (2D part), so that the mod builds and runs here.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    // x and y translation, then x and y scale.
    private float[] pose = {0, 0, 1, 1};
    private final Deque<float[]> saved = new ArrayDeque<>();

    public void m_85836_() {
        this.saved.push(this.pose.clone());
    }

    public void m_85849_() {
        this.pose = this.saved.pop();
    }

    public void m_252880_(float x, float y, float z) {
        this.pose[0] += x * this.pose[2];
        this.pose[1] += y * this.pose[3];
    }

    public void m_85841_(float x, float y, float z) {
        this.pose[2] *= x;
        this.pose[3] *= y;
    }

    // Where a point drawn at x,y lands on the screen, as "X,Y".
    public String apply(float x, float y) {
        return Math.round(this.pose[0] + x * this.pose[2]) + "," + Math.round(this.pose[1] + y * this.pose[3]);
    }
}

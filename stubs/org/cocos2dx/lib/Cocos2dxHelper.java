package org.cocos2dx.lib;

/** Stand-in for the Cocos2d-x engine helper: with no GL thread here, the task runs at once. */
public class Cocos2dxHelper {
    public static void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}

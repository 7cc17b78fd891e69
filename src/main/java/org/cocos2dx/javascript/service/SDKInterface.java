/*
 * Hooks every SDK adapter implements: Application-level ones for the base context and creation, an
 * init taking a Context, the GL surface view, and one method per Android Activity callback with
 * that callback's arguments. All return void, so an adapter must report any outcome through its
 * own listeners.
 */
package org.cocos2dx.javascript.service;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

/** Application and Activity hooks that every SDK adapter receives. */
public interface SDKInterface {
    void attachBaseContext(Application application, Context baseContext);

    void applicationCreate(Context application);

    void init(Context context);

    void setGLSurfaceView(GLSurfaceView glSurfaceView);

    void onStart();

    void onResume();

    void onPause();

    void onRestart();

    void onStop();

    void onSaveInstanceState(Bundle outState);

    void onRestoreInstanceState(Bundle savedInstanceState);

    void onBackPressed();

    void onDestroy();

    void onNewIntent(Intent intent);

    void onConfigurationChanged(Configuration newConfig);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}

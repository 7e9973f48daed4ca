// Stand-in for the phone's EGL driver: Android's EGLImpl calls native code that Robolectric lacks.
// It offers one config, so libGDX's checkGL20 passes; there is no real display, surface or context.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EGLImpl implements EGL10 {
    private final EGLDisplay display = new EGLDisplay() { };
    private final EGLConfig config = new EGLConfig() { };
    private final EGLContext context = new EGLContextImpl(1);
    private final EGLSurface surface = new EGLSurface() { };

    /**
     * Ignores the requested attributes and always reports exactly one config in this stub, whereas
     * a real driver counts only the configs matching them.
     */
    public boolean eglChooseConfig(EGLDisplay d, int[] attribs, EGLConfig[] configs, int size, int[] num) {
        if (configs != null && size > 0) configs[0] = config;
        num[0] = 1;
        return true;
    }

    public boolean eglGetConfigs(EGLDisplay d, EGLConfig[] configs, int size, int[] num) {
        return eglChooseConfig(d, null, configs, size, num);
    }

    public boolean eglGetConfigAttrib(EGLDisplay d, EGLConfig c, int attribute, int[] value) {
        // an RGBA8888 framebuffer with a 16 bit depth buffer
        value[0] = attribute == EGL_DEPTH_SIZE ? 16 : attribute == EGL_RED_SIZE || attribute == EGL_GREEN_SIZE
                || attribute == EGL_BLUE_SIZE || attribute == EGL_ALPHA_SIZE ? 8 : 0;
        return true;
    }

    public EGLDisplay eglGetDisplay(Object nativeDisplay) { return display; }
    public EGLDisplay eglGetCurrentDisplay() { return display; }
    public EGLContext eglGetCurrentContext() { return context; }
    public EGLSurface eglGetCurrentSurface(int readdraw) { return surface; }
    public EGLContext eglCreateContext(EGLDisplay d, EGLConfig c, EGLContext share, int[] attribs) { return context; }
    public EGLSurface eglCreatePbufferSurface(EGLDisplay d, EGLConfig c, int[] attribs) { return surface; }
    public EGLSurface eglCreatePixmapSurface(EGLDisplay d, EGLConfig c, Object pixmap, int[] attribs) { return surface; }
    public EGLSurface eglCreateWindowSurface(EGLDisplay d, EGLConfig c, Object window, int[] attribs) { return surface; }
    public boolean eglInitialize(EGLDisplay d, int[] version) {
        if (version != null) { version[0] = 1; version[1] = 4; }
        return true;
    }
    /**
     * Both queries give false and leave value untouched here, where a real driver fills it for a
     * valid context or surface.
     */
    public boolean eglQueryContext(EGLDisplay d, EGLContext c, int attribute, int[] value) { return false; }
    public boolean eglQuerySurface(EGLDisplay d, EGLSurface s, int attribute, int[] value) { return false; }
    public String eglQueryString(EGLDisplay d, int name) { return ""; }
    /**
     * Always EGL_SUCCESS in this stub, while a real driver returns the last error raised.
     */
    public int eglGetError() { return EGL_SUCCESS; }
    public boolean eglDestroyContext(EGLDisplay d, EGLContext c) { return true; }
    public boolean eglDestroySurface(EGLDisplay d, EGLSurface s) { return true; }
    public boolean eglMakeCurrent(EGLDisplay d, EGLSurface draw, EGLSurface read, EGLContext c) { return true; }
    public boolean eglSwapBuffers(EGLDisplay d, EGLSurface s) { return true; }
    public boolean eglTerminate(EGLDisplay d) { return true; }
    public boolean eglCopyBuffers(EGLDisplay d, EGLSurface s, Object pixmap) { return true; }
    public boolean eglWaitGL() { return true; }
    public boolean eglReleaseThread() { return true; }
    public boolean eglWaitNative(int engine, Object bindTarget) { return true; }
}

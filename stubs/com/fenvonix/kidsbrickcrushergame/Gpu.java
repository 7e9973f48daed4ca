// Stand-in for the phone's GPU: a GL20 for libGDX that compiles and links every shader, hands out ids
// from glGen*/glCreate* and answers zero elsewhere, drawing nothing; and a GL10 for the renderer
// callbacks that reports OpenGL ES 2.0.
package com.fenvonix.kidsbrickcrushergame;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

final class Gpu {
    private static final AtomicInteger ids = new AtomicInteger();

    private Gpu() {
    }

    static GL20 gl20() {
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class}, (proxy, method, args) -> {
            String name = method.getName();
            if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
                    && ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS)) {
                IntBuffer params = (IntBuffer) args[2];
                params.put(params.position(), 1);
            }
            Class<?> type = method.getReturnType();
            if (type == int.class) return name.startsWith("glGen") || name.startsWith("glCreate") ? ids.incrementAndGet() : 0;
            // glIs* queries always answer false here, where a real GL answers true for a live
            // object.
            if (type == boolean.class) return false;
            if (type == float.class) return 0f;
            if (type == String.class) return "";
            return null;
        });
    }

    static GL10 gl10() {
        return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class}, (proxy, method, args) -> {
            if (method.getName().equals("glGetString")) return (int) args[0] == GL10.GL_VERSION ? "OpenGL ES 2.0" : "stand-in";
            return method.getReturnType() == int.class ? 0 : method.getReturnType() == boolean.class ? false : null;
        });
    }
}

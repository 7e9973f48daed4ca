// Stand-in for the phone: starts AndroidLauncher on Robolectric on a phone-sized display (see
// robolectric.properties), lets the music load, drives libGDX's renderer as the phone's GL thread
// would (onSurfaceCreated, onSurfaceChanged, then onDrawFrame about 60 times a second of real time),
// touches the screen and shows the screen as text.
package com.fenvonix.kidsbrickcrushergame;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.fenvonix.kidsbrickcrushergame.actors.BaseActor;
import com.fenvonix.kidsbrickcrushergame.actors.Brick;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.microedition.khronos.opengles.GL10;

public class Phone {
    public final ActivityController<AndroidLauncher> controller;
    public final AndroidLauncher activity;
    public final AndroidGraphics graphics;
    private final GL10 gl10 = Gpu.gl10();

    public Phone() {
        // every track the game opens is a two second clip
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        activity = controller.get();
        graphics = (AndroidGraphics) activity.getGraphics();
        graphics.setGL20(Gpu.gl20());
        graphics.onSurfaceCreated(gl10, null);
        graphics.onSurfaceChanged(gl10, graphics.getWidth(), graphics.getHeight());
        frame();
    }

    public ShooterGame game() {
        return (ShooterGame) activity.getApplicationListener();
    }

    /** One frame, then whatever the activity's looper holds. */
    public void frame() {
        // A phone's GL thread draws on its own; here the game advances only when frame is called,
        // one frame per call.
        graphics.onDrawFrame(gl10);
        // Tasks posted to the main thread run here after the frame and in step with it, not
        // alongside it as on a phone.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Frames at about 60 a second for the given seconds of real time. */
    public void play(double seconds) {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (System.nanoTime() < end) {
            long next = System.nanoTime() + 16_666_667L;
            frame();
            long left = next - System.nanoTime();
            if (left > 0) {
                try {
                    Thread.sleep(left / 1_000_000, (int) (left % 1_000_000));
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /** A short touch at (x, y) in screen pixels, y down. */
    public void touch(float x, float y) {
        send(MotionEvent.ACTION_DOWN, x, y);
        frame();
        // A finger on a phone stays down over several frames; here up follows down one frame
        // later, with no move events.
        send(MotionEvent.ACTION_UP, x, y);
        frame();
    }

    private void send(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        graphics.getView().dispatchTouchEvent(event);
        event.recycle();
    }

    /** Touches the shown actor whose text or image file is the name, at a point of it that takes the touch. */
    public void tap(String name) {
        Actor actor = find(name);
        Stage stage = actor == null ? null : actor.getStage();
        for (float fy : new float[]{0.5f, 0.25f, 0.75f, 0.1f}) {
            if (stage == null) break;
            Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() * fy));
            Actor hit = stage.hit(point.x, point.y, true);
            if (hit != null && (hit == actor || hit.isDescendantOf(actor))) {
                stage.stageToScreenCoordinates(point);
                touch(point.x, point.y);
                return;
            }
        }
        throw new IllegalStateException("nothing to tap named " + name + " on\n" + screen());
    }

    /** The shown actor whose text or image file is the name, the last drawn (on top) of several, or null. */
    public Actor find(String name) {
        Actor found = null;
        for (Actor actor : shown()) {
            String text = text(actor);
            if (text != null && (text.equals(name) || text.endsWith("] " + name) || text.endsWith("/" + name)
                    || text.equals(name + ".png") || text.endsWith("/" + name + ".png"))) found = actor;
        }
        return found;
    }

    /** The actors that show (visible, alpha above 0) on the current screen's stages, in drawing order. */
    private List<Actor> shown() {
        List<Actor> shown = new ArrayList<>();
        for (Stage stage : stages()) addShown(stage.getRoot(), 1f, shown);
        return shown;
    }

    private static void addShown(Actor actor, float alpha, List<Actor> shown) {
        alpha *= actor.getColor().a;
        if (!actor.isVisible() || alpha <= 0) return;
        shown.add(actor);
        if (actor instanceof Group && !(actor instanceof Button)) {
            for (Actor child : ((Group) actor).getChildren()) addShown(child, alpha, shown);
        }
    }

    /** How many actors of the type the current screen holds on its stages. */
    public int count(Class<? extends Actor> type) {
        int count = 0;
        for (Stage stage : stages()) {
            for (Actor actor : stage.getActors()) if (type.isInstance(actor)) count++;
        }
        return count;
    }

    /** The first shown text that starts with the prefix, or null. */
    public String shown(String prefix) {
        for (Actor actor : shown()) {
            String text = text(actor);
            if (text != null && text.startsWith(prefix)) return text;
        }
        return null;
    }

    /** The game's Android preferences ("GamePreferences"), also before the launch. */
    public static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("GamePreferences", Context.MODE_PRIVATE);
    }

    /** The stages that the current screen holds. */
    public List<Stage> stages() {
        List<Stage> stages = new ArrayList<>();
        Screen screen = game().getScreen();
        for (Field field : screen.getClass().getDeclaredFields()) {
            if (Stage.class.isAssignableFrom(field.getType())) {
                try {
                    field.setAccessible(true);
                    Stage stage = (Stage) field.get(screen);
                    if (stage != null) stages.add(stage);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return stages;
    }

    /** The screen as text: the current screen's class, then each shown actor with its text or image. */
    public String screen() {
        StringBuilder out = new StringBuilder(game().getScreen().getClass().getSimpleName()).append('\n');
        Map<String, Integer> bricks = new TreeMap<>();
        for (Actor actor : shown()) {
            String text = text(actor);
            if (actor instanceof Brick) {
                bricks.merge(text, 1, Integer::sum);
            } else if (text != null) {
                Vector2 at = actor.localToStageCoordinates(new Vector2());
                out.append(String.format("  %s %s at %d,%d size %dx%d%n", actor.getClass().getSimpleName(), text,
                        Math.round(at.x), Math.round(at.y), Math.round(actor.getWidth() * actor.getScaleX()),
                        Math.round(actor.getHeight() * actor.getScaleY())));
            }
        }
        bricks.forEach((image, count) -> out.append("  Brick ").append(image).append(" x").append(count).append('\n'));
        return out.toString();
    }

    /** An actor's text (checkboxes marked [x] when checked) or the image file it draws, or null. */
    public static String text(Actor actor) {
        if (actor instanceof CheckBox) {
            CheckBox box = (CheckBox) actor;
            return (box.isChecked() ? "[x] " : "[ ] ") + box.getText();
        }
        if (actor instanceof TextButton) return ((TextButton) actor).getText().toString();
        if (actor instanceof Label) return ((Label) actor).getText().toString();
        if (actor instanceof ImageButton) {
            return file(((TextureRegionDrawable) ((ImageButton) actor).getImage().getDrawable()).getRegion().getTexture());
        }
        if (actor instanceof BaseActor) {
            try {
                Field region = BaseActor.class.getDeclaredField("textureRegion");
                region.setAccessible(true);
                Object value = region.get(actor);
                return value == null ? null : file(((com.badlogic.gdx.graphics.g2d.TextureRegion) value).getTexture());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    private static String file(Texture texture) {
        return ((FileTextureData) texture.getTextureData()).getFileHandle().path();
    }
}

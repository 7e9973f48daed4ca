package com.fenvonix.kidsbrickcrushergame.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * <h1>The base of every game actor: an image, a motion with speed and acceleration, and a
 * collision shape</h1>
 */
public class BaseActor extends Actor
{
    //the world every actor is kept inside
    private static Rectangle worldBounds;

    //images loaded from the internal files, one texture a file for all actors
    private static final ObjectMap<String, Texture> textures = new ObjectMap<String, Texture>();

    //the image this actor draws
    private TextureRegion textureRegion;

    //the collision shape, relative to the actor's position
    private Polygon boundaryPolygon;

    //the velocity in world units per second
    protected Vector2 velocityVec = new Vector2(0, 0);

    //the speed gained per second along the motion
    private float acceleration;

    /**
     * Places the actor at (x, y) and adds it to the stage.
     */
    public BaseActor(float x, float y, Stage s)
    {
        setPosition(x, y);
        s.addActor(this);
    }

    /**
     * Must run before boundToWorld, which reads these bounds and fails with a NullPointerException
     * while they are unset.
     */
    public static void setWorldBounds(float width, float height)
    {
        worldBounds = new Rectangle(0, 0, width, height);
    }

    /**
     * Moves the actor back inside the world bounds.
     */
    public void boundToWorld()
    {
        // The upper limit is the world size minus the actor's size, so the far edge stays inside:
        // in a world 1080 wide an actor 200 wide keeps x between 0 and 880.
        setX(MathUtils.clamp(getX(), 0, worldBounds.width - getWidth()));
        setY(MathUtils.clamp(getY(), 0, worldBounds.height - getHeight()));
    }

    /**
     * Loads the image from the internal files; the actor takes its size.
     */
    public void loadTexture(String path)
    {
        // Every actor loading the same path shares one Texture.
        setTexture(texture(path));
    }

    /**
     * Takes the image from an asset manager that has already loaded it; the actor takes its size.
     */
    public void loadTexture(String path, AssetManager assetManager)
    {
        // The asset manager must already have finished loading this path; libGDX throws if it has
        // not.
        setTexture(assetManager.get(path, Texture.class));
    }

    private void setTexture(Texture texture)
    {
        textureRegion = new TextureRegion(texture);
        setSize(texture.getWidth(), texture.getHeight());
        // The size is set first because the rectangle is read from it. A shape set earlier with
        // setBoundaryPolygon is replaced.
        setBoundaryRectangle();
    }

    /**
     * Swaps the image and keeps the actor's size.
     */
    public void updateTexture(String path)
    {
        // Size and collision shape stay as they were, so an image of another size is stretched to
        // the current box.
        textureRegion = new TextureRegion(texture(path));
    }

    private static Texture texture(String path)
    {
        // Textures stay in the map once loaded; nothing here removes them.
        if (!textures.containsKey(path))
            textures.put(path, new Texture(Gdx.files.internal(path)));
        return textures.get(path);
    }

    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        Color color = getColor();
        // Multiplying by parentAlpha lets a fading parent fade its children too.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        // An actor with no image loaded draws nothing but can still move and collide.
        if (textureRegion != null)
            batch.draw(textureRegion, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    }

    /**
     * Setting the speed to 0 makes the vector zero and drops its angle, so the next call starts
     * again at angle 0.
     */
    public void setSpeed(float speed)
    {
        //a still actor starts moving at angle 0
        if (velocityVec.isZero())
            velocityVec.set(speed, 0);
        else
            velocityVec.setLength(speed);
    }

    public float getSpeed()
    {
        return velocityVec.len();
    }

    /**
     * @param angle In degrees: 0 is right, 90 up, 270 down
     */
    public void setMotionAngle(float angle)
    {
        // A zero vector stays zero whatever the angle, so set the speed before the angle.
        velocityVec.setAngleDeg(angle);
    }

    public float getMotionAngle()
    {
        // libGDX returns this angle in the range 0 to 360.
        return velocityVec.angleDeg();
    }

    public void setAcceleration(float acceleration)
    {
        this.acceleration = acceleration;
    }

    /**
     * The speed grows by the acceleration per second, then the actor moves by its velocity.
     */
    public void applyPhysics(float dt)
    {
        // Only a moving actor changes speed, so acceleration alone never starts a still one.
        if (!velocityVec.isZero())
            setSpeed(getSpeed() + acceleration * dt);
        moveBy(velocityVec.x * dt, velocityVec.y * dt);
    }

    /**
     * The collision shape is the actor's box.
     */
    public void setBoundaryRectangle()
    {
        // Uses the current size: call again after a resize.
        float w = getWidth();
        float h = getHeight();
        boundaryPolygon = new Polygon(new float[]{0, 0, w, 0, w, h, 0, h});
    }

    /**
     * The collision shape is a polygon of the given sides inside the actor's box.
     */
    public void setBoundaryPolygon(int sides)
    {
        float w = getWidth();
        float h = getHeight();
        // Polygon needs at least 3 points, so sides must be 3 or more. The points lie on the
        // ellipse inside the box: with 8 sides and a 100 by 50 box, point 0 is (100, 25) and point
        // 2 is (50, 50).
        float[] vertices = new float[2 * sides];
        for (int i = 0; i < sides; i++)
        {
            float angle = i * MathUtils.PI2 / sides;
            vertices[2 * i] = w / 2 * MathUtils.cos(angle) + w / 2;
            vertices[2 * i + 1] = h / 2 * MathUtils.sin(angle) + h / 2;
        }
        boundaryPolygon = new Polygon(vertices);
    }

    private Polygon getBoundaryPolygon()
    {
        // The one polygon is moved to the actor's current transform before each use, since it
        // holds its vertices relative to the actor.
        boundaryPolygon.setPosition(getX(), getY());
        boundaryPolygon.setOrigin(getOriginX(), getOriginY());
        boundaryPolygon.setRotation(getRotation());
        boundaryPolygon.setScale(getScaleX(), getScaleY());
        return boundaryPolygon;
    }

    public boolean overlaps(BaseActor other)
    {
        return overlaps(other, null);
    }

    /**
     * Moves this actor out of the other along the shortest way.
     *
     * @return The direction it moved in, or null when the two do not overlap
     */
    public Vector2 preventOverlap(BaseActor other)
    {
        // The normal it fills is the way to push this actor out of the other, which is why moveBy
        // uses it unchanged.
        Intersector.MinimumTranslationVector mtv = new Intersector.MinimumTranslationVector();
        if (!overlaps(other, mtv))
            return null;
        moveBy(mtv.normal.x * mtv.depth, mtv.normal.y * mtv.depth);
        // Each call returns a new vector, so a caller may keep it.
        return mtv.normal;
    }

    /**
     * @param mtv Filled with the way out of the overlap, if not null
     */
    private boolean overlaps(BaseActor other, Intersector.MinimumTranslationVector mtv)
    {
        Polygon polygon = getBoundaryPolygon();
        Polygon otherPolygon = other.getBoundaryPolygon();
        // the boxes are checked first: a shape scaled to nothing has no edges to separate it
        return polygon.getBoundingRectangle().overlaps(otherPolygon.getBoundingRectangle())
                && Intersector.overlapConvexPolygons(polygon, otherPolygon, mtv);
    }

    /**
     * Puts this actor's centre on the other's centre.
     */
    public void centerAtActor(BaseActor other)
    {
        // Uses the unscaled sizes: an actor 20 wide on one 100 wide at x 200 goes to x 240.
        setPosition(other.getX() + (other.getWidth() - getWidth()) / 2, other.getY() + (other.getHeight() - getHeight()) / 2);
    }

    public void setOpacity(float opacity)
    {
        // draw multiplies this alpha by the parent's.
        getColor().a = opacity;
    }
}

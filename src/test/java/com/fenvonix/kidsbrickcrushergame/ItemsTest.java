/*
 * Checks that an item caught with the paddle adds 20 to the score and that a paddle expander
 * widens the paddle by a fifth. The fixed random seed makes PADDLE_EXPAND the first item expected.
 * The paddle is moved under the item and frames run until the item leaves the stage.
 */
package com.fenvonix.kidsbrickcrushergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.fenvonix.kidsbrickcrushergame.actors.Brick;
import com.fenvonix.kidsbrickcrushergame.actors.Item;
import com.fenvonix.kidsbrickcrushergame.actors.Items;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 10: an item caught with the paddle scores 20 and applies its effect. */
@RunWith(RobolectricTestRunner.class)
public class ItemsTest {
    @Test
    public void caughtItemScoresAndApplies() {
        MathUtils.random.setSeed(7); // the first item of level 1 is then a paddle expander
        Phone phone = new Phone();
        phone.tap("START");
        phone.tap("NEW GAME");
        Actor paddle = phone.find("paddle-blue");
        float width = paddle.getWidth();
        for (int frame = 0; frame < 900 && Items.getItems().isEmpty(); frame++) phone.play(0.01);
        Item item = Items.getItems().get(0);
        assertEquals(Item.Type.PADDLE_EXPAND, item.getType());
        phone.touch(item.getX() + item.getWidth() / 2, 1700);
        int score = 0;
        int bricks = 0;
        // Score and brick count are sampled before each frame, so after the loop they hold the
        // values from just before the item vanished.
        for (int frame = 0; frame < 900 && item.getParent() != null; frame++) {
            score = Integer.parseInt(phone.shown("SCORE").substring(7));
            bricks = phone.count(Brick.class);
            phone.play(0.01);
        }
        int broken = bricks - phone.count(Brick.class);
        // Expected score is the last sampled score, plus 10 per brick broken in that final frame,
        // plus 20 for the item, e.g. 30 + 10 + 20 = 60.
        assertEquals(score + 10 * broken + 20, Integer.parseInt(phone.shown("SCORE").substring(7)));
        // The expander multiplies the width by 1.2, e.g. 200 becomes 240.
        assertEquals(width * 1.2f, paddle.getWidth(), 0.01f);
        assertNull(phone.find("items/paddle-expand"));
    }
}

/*
 * Catches one item of each type with the paddle and checks two things: the catch adds 20 to the
 * saved total score, and the effect stays inside the bounds this test expects. For the paddle
 * those are 20% to 40% of the game width, for the ball 0.5 to 1.5 scale, and for speed from 0.83 ×
 * 0.83 up to 4.8 times the initial speed. A fire ball, two extra balls, the gun flag and one more
 * spare ball are also checked.
 */
package com.fenvonix.kidsbrickcrushergame.actors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.fenvonix.kidsbrickcrushergame.GameConstants;
import com.fenvonix.kidsbrickcrushergame.GamePreferences;
import com.fenvonix.kidsbrickcrushergame.GameSkin;
import com.fenvonix.kidsbrickcrushergame.screen.PlayGameScreen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Items: a caught item scores 20 and applies its effect within its limit. */
public class ItemLimitsTest extends StageFixture {
    /** Catches an item of the type with the paddle. */
    private void catchItem(Item.Type type, Paddle paddle, List<Ball> balls, Label ballsLabel) {
        // Item picks its own type, so new items are made until one has the wanted type; each
        // rejected one is removed and deactivated so it takes no part in the catch below.
        Item item = new Item(0, 0, stage);
        while (item.getType() != type) {
            item.remove();
            item.setActive(false);
            item = new Item(0, 0, stage);
        }
        // Entry actions and scale are cleared so the item sits at full size on the paddle's centre
        // and overlaps it at once.
        item.clearActions();
        item.setScale(1);
        item.centerAtActor(paddle);
        int points = GamePreferences.getTotalScore();
        contacts.paddleItemOverlapsManager(paddle, balls, stage, score, ballsLabel);
        assertEquals(type.name(), points + 20, GamePreferences.getTotalScore());
        assertNull(item.getParent());
    }

    @Test
    public void itemsApplyTheirEffectsWithinLimits() {
        Paddle paddle = new Paddle(stage);
        Ball ball = ball(0, 0);
        List<Ball> balls = new ArrayList<>(Arrays.asList(ball));
        Label ballsLabel = new Label("", GameSkin.RAINBOW, "button");

        float width = paddle.getWidth();
        catchItem(Item.Type.PADDLE_EXPAND, paddle, balls, ballsLabel);
        // Worked: from a starting width w, one expand gives 1.2w; at 40% of the game width a
        // further expand leaves the width at 40%.
        assertEquals(width * 1.2f, paddle.getWidth(), 0.01f);
        paddle.setWidth(GameConstants.getPercentageWidth(40));
        catchItem(Item.Type.PADDLE_EXPAND, paddle, balls, ballsLabel);
        assertEquals(GameConstants.getPercentageWidth(40), paddle.getWidth(), 0.01f);
        catchItem(Item.Type.PADDLE_SHRINK, paddle, balls, ballsLabel);
        assertEquals(GameConstants.getPercentageWidth(40) * 0.8f, paddle.getWidth(), 0.01f);
        paddle.setWidth(GameConstants.getPercentageWidth(20));
        catchItem(Item.Type.PADDLE_SHRINK, paddle, balls, ballsLabel);
        assertEquals(GameConstants.getPercentageWidth(20), paddle.getWidth(), 0.01f);

        float speed = GameConstants.getBallInitialSpeed();
        catchItem(Item.Type.BALL_SPEED_UP, paddle, balls, ballsLabel);
        assertEquals(speed * 1.2f, ball.getSpeed(), 0.01f);
        ball.setSpeed(speed * 4.8f);
        catchItem(Item.Type.BALL_SPEED_UP, paddle, balls, ballsLabel);
        assertEquals(speed * 4.8f, ball.getSpeed(), 0.01f);
        catchItem(Item.Type.BALL_SPEED_DOWN, paddle, balls, ballsLabel);
        // Worked: slowing from 4.8s gives 4.8 × 0.835 ≈ 4.008s. At 0.83 × 0.83 ≈ 0.689s a further
        // slowdown leaves the speed as it is.
        assertEquals(speed * 4.8f * 0.835f, ball.getSpeed(), 0.01f);
        ball.setSpeed(speed * 0.83f * 0.83f);
        catchItem(Item.Type.BALL_SPEED_DOWN, paddle, balls, ballsLabel);
        assertEquals(speed * 0.83f * 0.83f, ball.getSpeed(), 0.01f);

        catchItem(Item.Type.BIGER_BALL, paddle, balls, ballsLabel);
        // The scale is read only after one second of act, so the size change is expected to come
        // through the ball's actions.
        ball.act(1);
        assertEquals(1.2f, ball.getScaleX(), 0.01f);
        ball.setScale(1.5f);
        catchItem(Item.Type.BIGER_BALL, paddle, balls, ballsLabel);
        ball.act(1);
        assertEquals(1.5f, ball.getScaleX(), 0.01f);
        ball.setScale(0.5f);
        catchItem(Item.Type.SMALLER_BALL, paddle, balls, ballsLabel);
        ball.act(1);
        assertEquals(0.5f, ball.getScaleX(), 0.01f);

        catchItem(Item.Type.FIRE_BALL, paddle, balls, ballsLabel);
        assertEquals(Ball.BallType.FIRE_BALL, ball.getType());
        catchItem(Item.Type.TRIPLE_BALL, paddle, balls, ballsLabel);
        // The two new balls must be added to the list passed in.
        assertEquals(3, balls.size());
        catchItem(Item.Type.PISTOLETS, paddle, balls, ballsLabel);
        assertTrue(PlayGameScreen.startGun);
        int ballsLeft = GamePreferences.getBallsQty();
        catchItem(Item.Type.PLUS_GLOBAL_BALL, paddle, balls, ballsLabel);
        // Worked: with 3 balls left, the label must read "4 :BALLS".
        assertEquals(ballsLeft + 1 + " :BALLS", ballsLabel.getText().toString());
    }
}

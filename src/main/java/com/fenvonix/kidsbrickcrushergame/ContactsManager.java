/*
 * Resolves collisions for one frame of play: each method tests one kind of actor against another
 * with overlaps and then changes angle, speed, score, stage membership or plays a sound. The ball
 * against the paddle picks a new launch angle, the ball against bricks and walls bounces or
 * destroys, patrons break bricks and are removed, and the paddle catching falling items applies a
 * power-up. Score changes go to GamePreferences and are pushed straight into the passed score
 * label. The class keeps no state of its own; the brick, ball and item lists belong to the caller.
 */
package com.fenvonix.kidsbrickcrushergame;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.fenvonix.kidsbrickcrushergame.actors.Ball;
import com.fenvonix.kidsbrickcrushergame.actors.Brick;
import com.fenvonix.kidsbrickcrushergame.actors.BrickType;
import com.fenvonix.kidsbrickcrushergame.actors.DynamicBodyBuilder;
import com.fenvonix.kidsbrickcrushergame.actors.Item;
import com.fenvonix.kidsbrickcrushergame.actors.Items;
import com.fenvonix.kidsbrickcrushergame.actors.Paddle;
import com.fenvonix.kidsbrickcrushergame.actors.Patron;
import com.fenvonix.kidsbrickcrushergame.actors.Wall;
import com.fenvonix.kidsbrickcrushergame.screen.PlayGameScreen;

import java.util.List;

public class ContactsManager {



    /**
     * Only a ball whose center is at or above the paddle's center gets a new angle, so a ball
     * already past the paddle is not sent back up.
     */
    public void ballPaddleOverlapsManager(Ball ball, Paddle paddle){
        if(ball.overlaps(paddle)){
            float ballCenterX = (ball.getX() + ball.getWidth()/2);
            if((ball.getY() + ball.getHeight()/2) < (paddle.getY() + paddle.getHeight()/2)) return;
            // lerp maps the relative hit position from 150 at the paddle's left edge through 90 at
            // its middle to 30 at its right edge; for a 200-wide paddle at x=100 and a ball center
            // at 150 the position is 0.25, giving 120. lerp does not clamp, so a center past
            // either edge yields an angle beyond that range.
            ball.setMotionAngle(MathUtils.lerp(150, 30, (ballCenterX-paddle.getX()) / paddle.getWidth()));
            if (GamePreferences.getGameSoundsEnabled()) SoundManager.bump.play();

        }
    }


    /**
     * Bricks stay in the list after remove(), so the null-parent check skips ones already
     * destroyed. A brick holding an item spawns a new Item on each overlap, before its type
     * decides whether it breaks.
     */
    public void ballBricksOverlapsManager(Ball ball, List<Brick>bricks, Stage stage, Label scoreLabel){
        for(Brick brick: bricks){
            if(brick.getParent() != null && ball.overlaps(brick)){
                if(brick.getHasItem() == true) {
                    Item item = new Item(0,0,stage);
                    item.centerAtActor(brick);
                    if (GamePreferences.getGameSoundsEnabled()) SoundManager.itemAppearSound.play();
                }
                // A fire ball passes through: it removes every brick it touches without bouncing
                // and keeps looping, so one frame can clear several bricks.
                if(ball.getType() == Ball.BallType.FIRE_BALL){
                    GamePreferences.increaseTotalScore(10);
                    scoreLabel.setText("SCORE: " + GamePreferences.getTotalScore());
                    brick.remove();
                }else{
                    // The bounce comes first, so even a grey brick that survives turns the ball.
                    ball.bouncedOff(brick);
                    // Grey bricks break only once their hit count has reached 20; each earlier hit
                    // just adds one.
                    if(brick.getType() == BrickType.GREY_NOT_CRASHABLE_BRICK){
                        // a grey brick ends the check for this frame
                        if(brick.getHits() >= 20) {
                            GamePreferences.increaseTotalScore(10);
                            scoreLabel.setText("SCORE: " + GamePreferences.getTotalScore());
                            brick.remove();
                            return;
                        }else{
                            brick.increaseHits();
                            return;
                        }
                    }else{
                        // Ordinary bricks give 10 points and the loop goes on, so a ball
                        // overlapping two bricks removes both and bounces off each in turn.
                        GamePreferences.increaseTotalScore(10);
                        scoreLabel.setText("SCORE: " + GamePreferences.getTotalScore());
                        brick.remove();
                    }
                }


            }
        }
    }

    /**
     * Same item and grey-brick rules as for the ball, but the patron never bounces: it is removed
     * after each brick it hits and a bump sound plays.
     */
    public void patronBricksOverlapsManager(Patron patron, List<Brick>bricks, Stage stage, Label scoreLabel){
        for(Brick brick: bricks){
            if(brick.getParent() != null && patron.overlaps(brick)){
                if(brick.getHasItem() == true){
                    Item item = new Item(0,0,stage);
                    item.centerAtActor(brick);
                    if (GamePreferences.getGameSoundsEnabled()) SoundManager.itemAppearSound.play();
                }

                if(brick.getType() == BrickType.GREY_NOT_CRASHABLE_BRICK){
                    if(brick.getHits() < 20) {
                        brick.increaseHits();
                    }else{
                        GamePreferences.increaseTotalScore(10);
                        scoreLabel.setText("SCORE: " + GamePreferences.getTotalScore());
                        brick.remove();
                    }
                }else{
                    GamePreferences.increaseTotalScore(10);
                    scoreLabel.setText("SCORE: " + GamePreferences.getTotalScore());
                    brick.remove();
                }
                patron.remove();
                if (GamePreferences.getGameSoundsEnabled()) SoundManager.bump.play();


            }
        }
    }



    /**
     * Every overlapping wall bounces the ball, so in a corner two bounces apply in the same frame.
     */
    public void ballWallsOverlapsManager(Ball ball, List<Wall>walls){
        for(Wall wall: walls){
            if(ball.overlaps(wall)) {
                ball.bouncedOff(wall);
            }
        }
    }



    /**
     * Each caught item gives 20 points, then one effect chosen by its type; a size item whose
     * limit is already reached gives only the points.
     */
    public void paddleItemOverlapsManager(Paddle paddle, List<Ball> balls, Stage stage, Label scoreLabel, Label ballsLabel){
        for(Item item: Items.getItems()){
            if(item.overlaps(paddle)){
                GamePreferences.increaseTotalScore(20);
                scoreLabel.setText("SCORE: " + GamePreferences.getTotalScore());

                // Growth by 1.2 stops once the width reaches 40% of the screen: on a 1000-pixel
                // screen a 300 paddle becomes 360, then 432, then stays. setBoundaryRectangle
                // refreshes the collision bounds to the new width.
                if(item.getType() == Item.Type.PADDLE_EXPAND && paddle.getWidth() < GameConstants.getPercentageWidth(40f)){
                    paddle.setWidth(paddle.getWidth() * 1.2f);
                    paddle.setBoundaryRectangle();
                }else if(item.getType() == Item.Type.PADDLE_SHRINK && paddle.getWidth() > GameConstants.getPercentageWidth(20f)){
                    paddle.setWidth(paddle.getWidth() * 0.8f);
                    paddle.setBoundaryRectangle();
                }else if(item.getType() == Item.Type.TRIPLE_BALL){
                    // Both copies are built from balls.get(0), so the list must hold at least one
                    // ball.
                    balls.add(DynamicBodyBuilder.buildBallDuplicate(stage, balls.get(0),1));
                    balls.add(DynamicBodyBuilder.buildBallDuplicate(stage, balls.get(0),2));
                } else if(item.getType() == Item.Type.PISTOLETS){
                    // Sets a static flag on PlayGameScreen rather than acting here.
                    PlayGameScreen.startGun = true;
                }else if(item.getType() == Item.Type.BALL_SPEED_UP){
                    for(Ball ball: balls) {
                        // Speed rises by 1.2 only while below 4.8 times the initial speed; an
                        // initial 280 gives a cap of 1344, and the last step may pass it.
                        if (ball.getSpeed() < (GameConstants.getBallInitialSpeed() * 1.2f) * 4) {
                            ball.setSpeed(ball.getSpeed() * 1.2f);
                        }
                    }
                }else if(item.getType() == Item.Type.BALL_SPEED_DOWN){
                    for(Ball ball: balls) {
                        // Slows by 0.835 only while above about 0.689 times the initial speed, so
                        // an initial 280 gives a floor near 192.9.
                        if (ball.getSpeed() > (GameConstants.getBallInitialSpeed() * 0.83f) *0.83f) {
                            ball.setSpeed(ball.getSpeed() * 0.835f);
                        }
                    }

                }else if(item.getType() == Item.Type.BIGER_BALL){
                    for(Ball ball: balls) {
                        // Scale moves in 0.2 steps between about 0.5 and 1.5, checked on the X
                        // scale only.
                        if (ball.getScaleX() < 1.5f) {
                            ball.scaleBallOnItemTouch(0.2f, 0.2f);
                        }
                    }

                }else if(item.getType() == Item.Type.SMALLER_BALL){
                    for(Ball ball: balls) {
                        if (ball.getScaleX() > 0.5f) {
                            ball.scaleBallOnItemTouch(-0.2f, -0.2f);
                        }
                    }
                }else if(item.getType() == Item.Type.FIRE_BALL){
                    for(Ball ball: balls) {
                        ball.updateType(Ball.BallType.FIRE_BALL);
                    }
                 }else if(item.getType() == Item.Type.PLUS_GLOBAL_BALL){
                    GamePreferences.increaseBallsQty(1);
                    ballsLabel.setText(GamePreferences.getBallsQty() + " :BALLS");
                }
                // The item is both taken off the stage and marked inactive.
                item.remove();
                item.setActive(false);
                if (GamePreferences.getGameSoundsEnabled()) SoundManager.itemCollectSound.play();
            }
        }
    }


}

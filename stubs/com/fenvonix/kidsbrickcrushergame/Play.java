// The start: launches the game on the phone stand-in, plays the steps given with -Dsteps (separated by
// ';') and prints the screen after each. Steps: show; tap NAME; touch X Y (screen pixels, y down);
// wait S (seconds of play). Run it with: mvn -q test -Dtest=Play -Dsteps="tap START; show"
package com.fenvonix.kidsbrickcrushergame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Play {
    @Test
    public void play() {
        Phone phone = new Phone();
        for (String step : System.getProperty("steps", "show").split(";")) {
            String[] words = step.trim().split("\\s+", 2);
            switch (words[0]) {
                case "show":
                    break;
                case "tap":
                    phone.tap(words[1]);
                    break;
                case "touch":
                    String[] xy = words[1].split("\\s+");
                    phone.touch(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                    break;
                case "wait":
                    phone.play(Double.parseDouble(words[1]));
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + step);
            }
            phone.play(0.5);
            System.out.println("> " + step.trim() + "\n" + phone.screen());
        }
    }
}

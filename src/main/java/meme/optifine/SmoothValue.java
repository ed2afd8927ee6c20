/*
 * Eases a value toward a target at a rate tied to real elapsed time, and scales the result by a
 * speed factor. Callers either set a target and call step once per frame, or call smoothTo, which
 * does both.
 */
package meme.optifine;

public class SmoothValue {
    private double value;
    private double target;
    private double speed = 1.0D;
    private double deltaTime = 0.0D;
    private long lastNanoTime;
    static int seed = 0x14c22017 ^ 0xb2d6bcb9;

    public SmoothValue() {
        this.lastNanoTime = System.nanoTime();
        this.value = 0.0D;
        this.target = 0.0D;
    }

    public SmoothValue(double speed) {
        this.lastNanoTime = System.nanoTime();
        this.value = 0.0D;
        this.target = 0.0D;
        this.speed = speed;
    }

    public float step() {
        double difference = this.target - this.value;
        if (isPositive(compare(difference, 0.0D))) {
            // The move is the gap times elapsed milliseconds over 100, capped at the gap so it
            // never overshoots. For example, value 0, target 10 and 5 ms give 0.5, while 200 ms
            // would give 20, capped to 10.
            this.value += Math.min(difference / 100.0D * this.deltaTime, difference);
        } else {
            this.value += Math.max(difference / 100.0D * this.deltaTime, difference);
        }
        // Elapsed time is taken after the move, so each step uses the interval between the two
        // previous calls, and the first step does not move.
        this.deltaTime = (System.nanoTime() - this.lastNanoTime) / 1000000.0D;
        this.lastNanoTime = System.nanoTime();
        return (float) (this.value * this.speed);
    }

    public float smoothTo(float v) {
        this.setTarget(v);
        return this.step();
    }

    public void setTarget(float target) {
        // The target is stored divided by speed and step multiplies by speed again, so returned
        // values approach the given target in the caller's units.
        this.target = target / this.speed;
    }

    private static int compare(double first, double second) {
        return first > second ? 1 : first == second ? 0 : -1;
    }

    // The mixed constants resolve to true for a positive sign and false otherwise.
    private static boolean isPositive(int sign) {
        return sign > 0
                ? (mix(636794752, -2082460881) & 1) != 0
                : (mix(1989588912, -796775650) & 1) != 0;
    }

    public static int mix(int value, int salt) {
        return value ^ (seed ^ salt);
    }
}

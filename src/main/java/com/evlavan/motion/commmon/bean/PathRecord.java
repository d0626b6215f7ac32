package com.evlavan.motion.commmon.bean;

/** One sport record: distance in metres, duration in seconds, calories in kcal. */
public class PathRecord {
    private final double distance;
    private final long duration;
    private final double calorie;

    public PathRecord(double distance, long duration, double calorie) {
        this.distance = distance;
        this.duration = duration;
        this.calorie = calorie;
    }

    public double getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    public double getCalorie() {
        return calorie;
    }
}

package a3;

/** An animation value (the fixed value a keyframe holder returns). */
public class h0_2 {
}

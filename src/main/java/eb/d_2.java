package eb;

/** The random source a suppression strategy hands out: Kotlin's {@link kotlin.random.Random}. */
public abstract class d_2 extends kotlin.random.Random {
}

package j8;

/** App settings fetched for crash reporting. */
public class a_2 {
}

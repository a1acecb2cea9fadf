package wb;

/** The handler a holder role hands events to. */
public class h_2 {
}

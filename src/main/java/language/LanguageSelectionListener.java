package language;

/**
 * The screen a language list reports to; the list's click handler reaches the screen through it.
 */
public interface LanguageSelectionListener {
}

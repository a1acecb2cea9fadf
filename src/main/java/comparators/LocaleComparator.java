package comparators;

import java.util.Comparator;

import db.OperationHolder;
import model.LanguageItem;

/**
 * Orders languages around the current one (kind 4): the language whose code is held in the
 * holder comes first; the others keep their order, the sort being stable.
 */
public final class LocaleComparator implements Comparator {
    public final int kind;
    public final OperationHolder current;

    public LocaleComparator(int kind, OperationHolder current) {
        this.kind = kind;
        this.current = current;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Read on every compare, so the held code must not change during a sort. If no item
        // matches it, all compare equal and the order stays.
        Object code = current.value;
        boolean firstIsCurrent = ((LanguageItem) first).code.equals(code);
        boolean secondIsCurrent = ((LanguageItem) second).code.equals(code);
        // The arguments are reversed so that true sorts first: current against other gives -1, and
        // two of a kind give 0.
        return Boolean.compare(secondIsCurrent, firstIsCurrent);
    }
}

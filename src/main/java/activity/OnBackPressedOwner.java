/*
 * A LifecycleOwner subtype that adds no members.
 */
package activity;

public interface OnBackPressedOwner extends androidx.lifecycle.LifecycleOwner {

}

package activity;

public interface OnBackPressedOwner extends androidx.lifecycle.w_2 {

}

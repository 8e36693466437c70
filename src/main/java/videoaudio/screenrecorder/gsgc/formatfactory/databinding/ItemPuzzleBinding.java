/*
 * Wraps the views of the R.layout.item_puzzle layout in one typed holder: a ConstraintLayout root,
 * a plain View named mSelector and a SquarePuzzleView named puzzle. Both inflate overloads lead
 * into bind. bind looks up each child by id and then builds the holder, or it throws an exception
 * that names the first id it could not find. getRoot returns the same root view that bind was
 * given.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrera.gsgc.easyphotos.models.puzzle.SquarePuzzleView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ItemPuzzleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View mSelector;

    @NonNull
    public final SquarePuzzleView puzzle;

    private ItemPuzzleBinding(@NonNull ConstraintLayout rootView, @NonNull View mSelector,
            @NonNull SquarePuzzleView puzzle) {
        this.rootView = rootView;
        this.mSelector = mSelector;
        this.puzzle = puzzle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a container, so its
        // layout_* attributes have nothing to apply to until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPuzzleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false, so the parent only supplies layout params, and attaching
        // happens on the next line instead. If attachToParent is true, parent must be non-null,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.item_puzzle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPuzzleBinding bind(@NonNull View rootView) {
        // A missing child records its id and breaks out to the exception below.
        int id;
        missingId: {
            View mSelector = ViewBindings.findChildViewById(rootView, R.id.m_selector);
            if (mSelector == null) {
                id = R.id.m_selector;
                break missingId;
            }

            SquarePuzzleView puzzle = ViewBindings.findChildViewById(rootView, R.id.puzzle);
            if (puzzle == null) {
                id = R.id.puzzle;
                break missingId;
            }

            // The cast needs the layout's top-level view to be a ConstraintLayout; any other type
            // fails with ClassCastException.
            return new ItemPuzzleBinding((ConstraintLayout) rootView, mSelector, puzzle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

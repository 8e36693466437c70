/*
 * Renders each picture of a PuzzleLayout in its piece area and handles touch. arrange() computes
 * the areas from the view size, padding and layout, so it is rerun whenever one of those changes.
 * onDraw centre-crops each bitmap into its area through one shared Matrix, clipped to a rounded
 * rect, applying that piece's offset, rotation and flips. Touch either drags the piece under the
 * finger or, on a tap, changes the selection kept in handling. Editing methods act only on that
 * selected piece.
 */
package com.ralrera.gsgc.easyphotos.models.puzzle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Shows one picture per piece of a PuzzleLayout, each cropped to fill its piece. A tap selects a
 * piece (tap again to clear); dragging moves the picture inside its piece. The selected piece can
 * be rotated, mirrored, flipped and replaced.
 */
public class PuzzleView extends View {

    private static class Piece {
        Bitmap bitmap;
        RectF area;
        /**
         * dx and dy are the drag offset in pixels from the area's centre; degree is the absolute
         * rotation.
         */
        float dx, dy, degree;
        boolean mirror, flip;
    }

    private PuzzleLayout layout;
    private final List<Piece> pieces = new ArrayList<>();
    /**
     * handling is the selected piece; touched is the piece under the finger at ACTION_DOWN, or
     * null.
     */
    private Piece handling, touched;
    private float padding, radian, lastX, lastY;
    private boolean moved;
    private final boolean needDrawLine, needDrawOuterLine;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    private Runnable onPieceSelected;

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PuzzleView);
        linePaint.setColor(a.getColor(R.styleable.PuzzleView_line_color, Color.WHITE));
        linePaint.setStrokeWidth(a.getInt(R.styleable.PuzzleView_line_size, 4));
        selectedPaint.setColor(a.getColor(R.styleable.PuzzleView_selected_line_color,
                ContextCompat.getColor(context, R.color.color_main)));
        // The selection frame is twice as thick as the piece lines.
        selectedPaint.setStrokeWidth(linePaint.getStrokeWidth() * 2);
        needDrawLine = a.getBoolean(R.styleable.PuzzleView_need_draw_line, false);
        needDrawOuterLine = a.getBoolean(R.styleable.PuzzleView_need_draw_outer_line, false);
        padding = a.getDimension(R.styleable.PuzzleView_piece_padding, 0);
        radian = a.getDimension(R.styleable.PuzzleView_radian, 0);
        a.recycle();
        linePaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setStyle(Paint.Style.STROKE);
    }

    public void setPuzzleLayout(PuzzleLayout layout) {
        this.layout = layout;
        arrange();
    }

    public void setPieces(List<Bitmap> bitmaps) {
        pieces.clear();
        // Old pieces are gone, so the selection is cleared with them.
        handling = null;
        for (Bitmap bitmap : bitmaps) {
            Piece piece = new Piece();
            piece.bitmap = bitmap;
            pieces.add(piece);
        }
        arrange();
    }

    public void setOnPieceSelectedListener(Runnable listener) {
        onPieceSelected = listener;
    }

    /** The selected piece's index, or -1. */
    public int getHandlingIndex() {
        // -1 also covers no selection, since pieces never holds null entries.
        return pieces.indexOf(handling);
    }

    public float getHandlingDegree() {
        return handling == null ? 0 : handling.degree;
    }

    public float getPiecePadding() {
        return padding;
    }

    public float getPieceRadian() {
        return radian;
    }

    public void setPiecePadding(float padding) {
        this.padding = padding;
        arrange();
    }

    public void setPieceRadian(float radian) {
        this.radian = radian;
        // Areas do not depend on the corner radius, so only a redraw is needed.
        invalidate();
    }

    public void rotate(float degree) {
        if (handling != null) {
            // Sets the angle rather than adding to it.
            handling.degree = degree;
            invalidate();
        }
    }

    public void flipHorizontally() {
        if (handling != null) {
            handling.mirror = !handling.mirror;
            invalidate();
        }
    }

    public void flipVertically() {
        if (handling != null) {
            handling.flip = !handling.flip;
            invalidate();
        }
    }

    public void replace(Bitmap bitmap) {
        if (handling != null) {
            handling.bitmap = bitmap;
            // The new picture starts centred again; rotation and flips of the piece are kept.
            handling.dx = handling.dy = 0;
            invalidate();
        }
    }

    /** The puzzle as shown, on white and without the selection frame. */
    public Bitmap createBitmap() {
        Piece selected = handling;
        // Cleared while drawing, so the selection frame is left out, then restored.
        handling = null;
        // Needs a laid-out view: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Fills the gaps between pieces, which the view itself leaves transparent.
        canvas.drawColor(Color.WHITE);
        draw(canvas);
        handling = selected;
        return bitmap;
    }

    private void arrange() {
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // Together with each area's own padding/2 inset this gives an outer margin of padding, and
        // neighbours padding apart: a 1000-wide view with padding 20 yields two columns at 20..490
        // and 510..980.
        bounds.inset(padding / 2, padding / 2);
        List<RectF> areas = layout == null ? new ArrayList<>() : layout.getAreas(bounds, padding);
        for (int i = 0; i < pieces.size(); i++) {
            // Pieces beyond the layout's area count get no area, so they are neither drawn nor
            // touchable.
            pieces.get(i).area = i < areas.size() ? areas.get(i) : null;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square unless the height is given exactly.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Without an exact height, resolveSize asks for the width and is capped by an AT_MOST
        // limit.
        setMeasuredDimension(width, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : resolveSize(width, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Areas are in pixels of the view, so they are rebuilt for each new size.
        arrange();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Piece piece : pieces) {
            if (piece.area == null || piece.bitmap == null) {
                continue;
            }
            RectF area = piece.area;
            float bw = piece.bitmap.getWidth(), bh = piece.bitmap.getHeight();
            // The larger ratio fills the area fully (centre crop): a 400x200 bitmap in a 100x100
            // area scales by max(0.25, 0.5) = 0.5 to 200x100, and the overflow is clipped.
            float scale = Math.max(area.width() / bw, area.height() / bh);
            // Order matters: the bitmap's centre goes to the origin first, so scaling, flips and
            // rotation all happen about that centre before the move into the area.
            matrix.setTranslate(-bw / 2, -bh / 2);
            matrix.postScale(piece.mirror ? -scale : scale, piece.flip ? -scale : scale);
            matrix.postRotate(piece.degree);
            matrix.postTranslate(area.centerX() + piece.dx, area.centerY() + piece.dy);
            canvas.save();
            path.reset();
            path.addRoundRect(area, radian, radian, Path.Direction.CW);
            canvas.clipPath(path);
            canvas.drawBitmap(piece.bitmap, matrix, bitmapPaint);
            canvas.restore();
            if (needDrawLine) {
                canvas.drawRoundRect(area, radian, radian, linePaint);
            }
        }
        if (needDrawOuterLine) {
            canvas.drawRect(bounds, linePaint);
        }
        // Drawn after all pieces so the frame is never covered by a neighbour.
        if (handling != null && handling.area != null) {
            canvas.drawRoundRect(handling.area, radian, radian, selectedPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touched = null;
                for (Piece piece : pieces) {
                    // No break, so where areas overlap the last matching piece in the list wins.
                    if (piece.area != null && piece.area.contains(x, y)) {
                        touched = piece;
                    }
                }
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging starts only once the finger has gone past the touch slop; after that
                // every move counts.
                if (touched != null && (moved || Math.hypot(x - lastX, y - lastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop())) {
                    moved = true;
                    touched.dx += x - lastX;
                    touched.dy += y - lastY;
                    invalidate();
                } else {
                    // Returns before lastX and lastY are updated, so the slop is measured from the
                    // down point, not from the previous move.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    // A tap on the selected piece clears it; a tap outside every piece (touched
                    // null) clears it too.
                    handling = handling == touched ? null : touched;
                    invalidate();
                    // Runs on every tap, even when the selection did not change.
                    if (onPieceSelected != null) {
                        onPieceSelected.run();
                    }
                }
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }
}

// Stand-in for q.rorbin.badgeview's QBadgeView (not served by any registry here): draws a number
// badge over its target view (nothing for 0, "99+" above 99). The target is wrapped in a
// FrameLayout that also holds the badge.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class QBadgeView extends View implements Badge {
    public int badgeNumber;
    public int gravity = Gravity.END | Gravity.TOP;
    public float offsetX;
    public float offsetY;
    public int textColor = Color.WHITE;
    public Drawable background;
    public int backgroundColor = 0xFFE84E40;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QBadgeView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(10 * getResources().getDisplayMetrics().density);
    }

    public Badge bindTarget(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(getContext());
        container.setId(target.getId() == View.NO_ID ? View.NO_ID : View.generateViewId());
        parent.addView(container, index, params);
        container.addView(target, new FrameLayout.LayoutParams(params.width == ViewGroup.LayoutParams.WRAP_CONTENT
                ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                params.height == ViewGroup.LayoutParams.WRAP_CONTENT
                        ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public String getBadgeText() {
        // This is always capped at "99+", with no exact mode, which the library offers through
        // setExactMode(true).
        return badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        badgeNumber = badgeNum;
        // Negative numbers hide the badge here, as zero does; the library's QBadgeView draws a
        // small dot for them.
        setVisibility(badgeNum > 0 ? VISIBLE : GONE);
        invalidate();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return badgeNumber;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        float scale = isDpValue ? getResources().getDisplayMetrics().density : 1;
        this.offsetX = offsetX * scale;
        this.offsetY = offsetY * scale;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textColor = color;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackground(Drawable drawable) {
        background = drawable;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (badgeNumber <= 0) {
            return;
        }
        String text = getBadgeText();
        int size = (int) (paint.getTextSize() * 1.6f);
        int width = Math.max(size, (int) paint.measureText(text) + size / 2);
        // Gravity is only split into left or else right, and bottom or else top, so Gravity.CENTER
        // puts the badge at the top right; the library's badge can also sit centred.
        int left = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.START || (gravity & Gravity.LEFT) == Gravity.LEFT
                ? (int) offsetX : getWidth() - width - (int) offsetX;
        int top = (gravity & Gravity.BOTTOM) == Gravity.BOTTOM ? getHeight() - size - (int) offsetY : (int) offsetY;
        if (background != null) {
            background.setBounds(left, top, left + width, top + size);
            background.draw(canvas);
        } else {
            paint.setColor(backgroundColor);
            canvas.drawRoundRect(left, top, left + width, top + size, size / 2f, size / 2f, paint);
        }
        paint.setColor(textColor);
        canvas.drawText(text, left + width / 2f, top + size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}

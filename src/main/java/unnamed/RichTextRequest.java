package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * One rich text shown in a TextView. Each picture shows the placeholder until Glide has it (the
 * error drawable when it fails), no wider than the given width; links go to the click listener.
 */
public final class RichTextRequest {
    private RichTextRequest() {
    }

    public static class Builder {
        private final String html;

        private Drawable placeholder;

        private Drawable error;

        private UrlClickListener urlClickListener;

        Builder(String html) {
            this.html = html == null ? "" : html;
        }

        public Builder placeholder(Drawable drawable) {
            placeholder = drawable;
            return this;
        }

        public Builder error(Drawable drawable) {
            error = drawable;
            return this;
        }

        public Builder setUrlClickListener(UrlClickListener listener) {
            urlClickListener = listener;
            return this;
        }

        /**
         * fillWidth stretches every picture to maxWidth; otherwise only wider ones shrink to it.
         */
        public void into(TextView textView, boolean fillWidth, int maxWidth) {
            Spanned spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, source -> {
                LevelListDrawable holder = new LevelListDrawable();
                show(holder, placeholder, fillWidth, maxWidth);
                Glide.with(textView).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> t) {
                        show(holder, new BitmapDrawable(textView.getResources(), bitmap), fillWidth, maxWidth);
                        textView.setText(textView.getText());
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable drawable) {
                        show(holder, error, fillWidth, maxWidth);
                        textView.setText(textView.getText());
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {
                    }
                });
                return holder;
            }, null);
            SpannableStringBuilder text = new SpannableStringBuilder(spanned);
            for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
                final String url = span.getURL();
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (urlClickListener != null) {
                            urlClickListener.onUrlClick(widget, url);
                        }
                    }
                }, text.getSpanStart(span), text.getSpanEnd(span), text.getSpanFlags(span));
                text.removeSpan(span);
            }
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(text);
        }

        private static void show(LevelListDrawable holder, Drawable drawable, boolean fillWidth, int maxWidth) {
            if (drawable == null) {
                return;
            }
            int width = Math.max(drawable.getIntrinsicWidth(), 1);
            int height = Math.max(drawable.getIntrinsicHeight(), 1);
            int shownWidth = fillWidth || width > maxWidth ? maxWidth : width;
            drawable.setBounds(0, 0, shownWidth, height * shownWidth / width);
            holder.addLevel(holder.getLevel() + 1, holder.getLevel() + 1, drawable);
            holder.setLevel(holder.getLevel() + 1);
            holder.setBounds(drawable.getBounds());
        }
    }
}

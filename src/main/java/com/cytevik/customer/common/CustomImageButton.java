/*
 * Compound view made of an image and a caption. It reads caption text, a text color resource and
 * an image resource from the custom_img_btn styleable attributes, inflates item_buttom_image,
 * binds both children and applies whichever attributes were given. The public setters use the same
 * guards: empty text, a color id of zero or below, and an image id of -1 are ignored. So these
 * calls never clear content that is already shown.
 */
package com.cytevik.customer.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.siriusday.R;

public class CustomImageButton extends RelativeLayout {
	@BindView(R.id.custom_img)
	ImageView customImgBtn;
	@BindView(R.id.custom_img_text)
	TextView customImgText;
	private Context context;
	String text;
	int textColor;
	int imageResId;

	public CustomImageButton(Context context, AttributeSet set) {
		super(context, set);
		this.context = context;
		// The attributes are read into fields before initView runs, because initView applies them
		// right after binding.
		TypedArray array = context.obtainStyledAttributes(set, R.styleable.custom_img_btn, 0, 0);
		// indices of the attributes within custom_img_btn
		text = array.getString(1);
		// -1 is the fallback when an attribute is absent. The color check needs a value above
		// zero, and the image check rejects only -1.
		textColor = array.getResourceId(2, -1);
		imageResId = array.getResourceId(0, -1);
		// The TypedArray is recycled once the three values have been copied out, so it is not read
		// after this point.
		array.recycle();
		initView(context);
	}

	public ImageView getCustomImgBtn() {
		return customImgBtn;
	}

	public void setCustomImgBtn(ImageView customImgBtn) {
		this.customImgBtn = customImgBtn;
	}

	public TextView getCustomImgText() {
		return customImgText;
	}

	public void setCustomImgText(TextView customImgText) {
		this.customImgText = customImgText;
	}

	private void initView(Context context) {
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		View view = layoutInflater.inflate(R.layout.item_buttom_image, this, true);
		ButterKnife.bind(this, view);
		if (text != null && !TextUtils.isEmpty(text)) {
			customImgText.setText(text);
		}
		if (textColor > 0) {
			// textColor holds a color resource id that is resolved through
			// getResources().getColor, not a raw color value.
			customImgText.setTextColor(this.context.getResources().getColor(textColor));
		}
		if (imageResId != -1) {
			customImgBtn.setImageResource(imageResId);
		}
	}

	public void setSrcImage(int image) {
		if (image != -1)
			customImgBtn.setImageResource(image);
	}

	public void setTextCustom(String text) {
		if (text != null && !TextUtils.isEmpty(text)) {
			getCustomImgText().setText(text);
		}
	}

	public void setTextColor(int color) {
		if (color > 0) {
			getCustomImgText().setTextColor(context.getResources().getColor(color));
		}
	}

	public void setTintColor(int color) {
		if (color > 0) {
			// Tints the image with the resolved color resource; a color id of zero or below keeps
			// the current tint.
			getCustomImgBtn().setColorFilter(context.getResources().getColor(color));
		}
	}

}

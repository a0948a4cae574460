/*
 * Wraps a list row that shows a title, a description and an image loaded by Picasso from the given
 * string. Taps and long presses on the row go to a ClickListener with the row's adapter position.
 * That listener has to be set through setOnClickListener before the user touches the row.
 */
package com.ralrevel.calculator.Class;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevel.calculator.R;
import com.squareup.picasso.Picasso;

public class ViewHolder extends RecyclerView.ViewHolder{

    View view;

    public ViewHolder(final View itemView) {

        super(itemView);
        view = itemView;

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getAdapterPosition reports where the row sits in the adapter now, not where it
                // was first bound.
                mclickListener.onItemClick(v, getAdapterPosition());

            }
        });

        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                mclickListener.onItemLongClick(v, getAdapterPosition());

                // Returning true consumes the long press, so a plain click does not also fire.
                return true;
            }
        });

    }

    public void setDetails(Context ctx, String title, String description, String image){

        TextView mTitleTv = view.findViewById(R.id.textView_title);
        TextView mDescriptionTv = view.findViewById(R.id.textView_description);
        ImageView mImage = view.findViewById(R.id.imageView);

        mTitleTv.setText(title);
        mDescriptionTv.setText(description);

        // Picasso loads the image off the main thread. fit scales it to the ImageView's measured
        // size, centerCrop fills the view while keeping the aspect ratio, and noFade shows it
        // without a fade-in.
        Picasso.get().load(image).fit()
                .centerCrop()
                .noFade()
                .into(mImage);

    }

    private ClickListener mclickListener;

    public interface ClickListener{

        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);

    }

    public void setOnClickListener(ClickListener clickListener){

        mclickListener =clickListener;

    }

}

/*
 * Gives typed access to the category_list_row views and holds one CategoryViewModel slot. The
 * views are a card, title and description texts, and the image, title, description and nextBg
 * layouts. The inflate and bind overloads resolve through DataBindingUtil with that layout id and
 * return the concrete subclass, whose constructor receives the views. setViewModel is abstract,
 * and the getter returns the last model stored.
 */
package com.alletix.plankworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletix.plankworkout.R;
import com.alletix.plankworkout.mvvm.viewmodel.CategoryViewModel;

public abstract class CategoryListRowBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout descriptionLayout;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final RelativeLayout nextBg;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Null until setViewModel runs. With a null model, the subclass writes null texts, image and
   * background at bind time.
   */
  @Bindable
  protected CategoryViewModel mViewModel;

  /**
   * The views arrive cast from the subclass's bindings array and are kept in final fields for the
   * life of the binding.
   */
  protected CategoryListRowBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView categoryTitle, TextView description,
      RelativeLayout descriptionLayout, RelativeLayout imageLayout, RelativeLayout nextBg,
      RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.categoryTitle = categoryTitle;
    this.description = description;
    this.descriptionLayout = descriptionLayout;
    this.imageLayout = imageLayout;
    this.nextBg = nextBg;
    this.titleLayout = titleLayout;
  }

  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

  @Nullable
  public CategoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters. With true, the row is also
   * added to root.
   */
  @NonNull
  public static CategoryListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CategoryListRowBinding>inflate(inflater, R.layout.category_list_row, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CategoryListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CategoryListRowBinding>inflate(inflater, R.layout.category_list_row, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view inflated from category_list_row, using the default component.
   */
  public static CategoryListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CategoryListRowBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (CategoryListRowBinding)bind(bindingComponent, view, R.layout.category_list_row);
  }
}

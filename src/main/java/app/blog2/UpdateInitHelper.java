/*
 * Component that only keeps the UpdateChecker it is given.
 */
package app.blog2;

import components.BaseComponent;

public final class UpdateInitHelper extends BaseComponent {
   public final UpdateChecker viewModel;

   public UpdateInitHelper(UpdateChecker viewModel) {
      this.viewModel = viewModel;
   }

}

/*
 * Value object for one update state posted through LiveData. It holds a status, a message, a
 * release tag and a download progress. It is built by a bitmask constructor that fills in defaults
 * and is compared by value.
 */
package app.blog2;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateState {
   public UpdateStatus status;
   public String message;
   public final String lastVersionName;
   public float downloadProgress;

   // Each set bit in defaults replaces the matching argument with its default value.
   public UpdateState(UpdateStatus status, String message, String lastVersionName, float downloadProgress, int defaults) {
      if ((defaults & 1) != 0) {
         status = UpdateStatus.NOR;
      }

      if ((defaults & 2) != 0) {
         message = "";
      }

      if ((defaults & 4) != 0) {
         lastVersionName = "2.1.0";
      }

      // The null checks run after the defaults are applied, so a null argument is accepted only
      // when its bit is set; otherwise it throws.
      Intrinsics.checkNotNullParameter(status, "status");
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(lastVersionName, "lastVersionName");
      if ((defaults & 8) != 0) {
         downloadProgress = 0.0F;
      }

      this.status = status;
      this.message = message;
      this.lastVersionName = lastVersionName;
      this.downloadProgress = downloadProgress;
   }

   public UpdateState() {
      // 15 sets all four bits, giving NOR, an empty message, version 2.1.0 and progress 0.
      this(null, null, null, 0.0F, 15);
   }

   public final void setStatus(UpdateStatus status) {
      Intrinsics.checkNotNullParameter(status, "<set-?>");
      this.status = status;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof UpdateState)) {
         return false;
      }
      UpdateState other = (UpdateState) o;
      if (this.status != other.status) {
         return false;
      }
      if (!Intrinsics.areEqual(this.message, other.message)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.lastVersionName, other.lastVersionName)) {
         return false;
      }
      // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which matches
      // floatToIntBits in hashCode.
      if (Float.compare(this.downloadProgress, other.downloadProgress) != 0) {
         return false;
      }
      return true;
   }

   @Override
   public String toString() {
      return "UpdateStateBean(status=" + this.status + ", message=" + this.message + ", lastVersionName=" + this.lastVersionName + ", downloadProgress=" + this.downloadProgress + ')';
   }

   @Override
   public int hashCode() {
      // Each field's hash is added and then multiplied by 31, and the progress is added last
      // through floatToIntBits.
      int statusHash = this.status.hashCode() * 31;
      int messageHash = (statusHash + (this.message == null ? 0 : this.message.hashCode())) * 31;
      int versionHash = (messageHash + (this.lastVersionName == null ? 0 : this.lastVersionName.hashCode())) * 31;
      return Float.floatToIntBits(this.downloadProgress) + versionHash;
   }


}

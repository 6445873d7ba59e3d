/*
 * A Descriptor that can return a copy of itself, either plain or with a RequestData.
 */
package unnamed;

public interface CopyableDescriptor extends Descriptor {
      CopyableDescriptor copy();
   
      CopyableDescriptor copyWith(RequestData sub);
   }

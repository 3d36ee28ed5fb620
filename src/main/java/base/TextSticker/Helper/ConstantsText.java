package base.TextSticker.Helper;

public class ConstantsText {

   /**
    * Index 0 means the editor screen and index 1 the collage screen. Callers compare against these
    * values.
    */
   public static final int[] mMainSelectionCategory = {1,2};


//For Showing Text Area Layout
//   1 - Editor
//   2 - Collage

}

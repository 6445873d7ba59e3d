package unnamed;

/** Packed stream to folder/file mapping. */
class StreamMap {

  /** One index per folder. */
  int[] folderIndices;

  /** Offset of each packed stream in the archive. */
  long[] packedStreamOffsets;

  /** Index of the first file of each folder in the archive. */
  int[] folderFirstFileIndices;

  /** Index of the folder for each file in the archive. */
  int[] fileFolderIndices;

  /**
   * Reports only the array lengths. Throws NullPointerException if any of the four arrays is still
   * unset.
   */
  @Override
  public String toString() {
    return "StreamMap with indices of "
        + this.folderIndices.length
        + " folders, offsets of "
        + this.packedStreamOffsets.length
        + " packed streams, first files of "
        + this.folderFirstFileIndices.length
        + " folders and folder indices for "
        + this.fileFolderIndices.length
        + " files";
  }
}

/*
 * Wraps a byte tag with either a reader over given bytes or a growable writer. The two-argument
 * constructor sets up reading, the tag-only one sets up writing, and the accessors hand out
 * whichever stream was built.
 */
package taldanex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ByteCodec {
   private ByteArrayInputStream input = null;
   private DataInputStream dataIn = null;
   private ByteArrayOutputStream buffer = null;
   public byte tag;
   private DataOutputStream dataOut = null;

   /**
    * Read mode: buffer and dataOut stay null, so getDataOutput returns null here.
    */
   public ByteCodec(byte tag, byte[] data) {
      this.tag = tag;
      this.input = new ByteArrayInputStream(data);
      this.dataIn = new DataInputStream(this.input);
      Initializer.initialize(tag, data);
   }

   public final DataOutputStream getDataOutput() {
      return this.dataOut;
   }

   /**
    * Needs the tag-only constructor; otherwise buffer is null.
    */
   public final byte[] toByteArray() {
      return this.buffer.toByteArray();
   }

   /**
    * Closes whichever streams exist and swallows any IOException.
    */
   public final void close() {
      try {
         if(this.dataIn != null) {
            this.dataIn.close();
         }

         if(this.dataOut != null) {
            this.dataOut.close();
         }
      } catch (IOException ignored) {
      }

   }

   public ByteCodec(byte tag) {
      this.tag = tag;
      this.buffer = new ByteArrayOutputStream();
      this.dataOut = new DataOutputStream(this.buffer);
   }

   /**
    * Leaves every stream null and tag zero.
    */
   public ByteCodec() {
   }

   public final DataInputStream getDataInput() {
      return this.dataIn;
   }
}

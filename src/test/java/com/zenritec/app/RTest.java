/*
 * Checks R's nested classes: every id has top byte 0x7f, ids within a class differ, and each class
 * has its own single type byte.
 */
package com.zenritec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsCarryPackageAndOneTypeBytePerClass() throws Exception {
    Set<Integer> typeBytes = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getFields();
      Set<Integer> ids = new HashSet<>();
      Set<Integer> own = new HashSet<>();
      for (Field field : fields) {
        int id = field.getInt(null);
        assertEquals(field.toString(), 0x7f, id >>> 24);
        ids.add(id);
        // Bits 16 to 23 are the type byte, so 0x7f040001 gives 0x04.
        own.add(id >> 16 & 0xff);
      }
      assertEquals(fields.length, ids.size());
      assertEquals(type.toString(), 1, own.size());
      // addAll returns false when this type byte already belonged to an earlier class.
      assertTrue(type.toString(), typeBytes.addAll(own));
    }
  }
}

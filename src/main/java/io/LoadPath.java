/*
 * Decodes a source into a resource by trying a non-empty list of decode paths in order and
 * returning the first result. Exceptions from failing paths are collected in a list borrowed from
 * listPool; if every path fails, they become the causes of one GlideException whose message names
 * the source, resource and target classes.
 */
package io;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LoadPath {
   public final KeyHandler listPool;
   public final List decodePaths;
   public final String failureMessage;

   public LoadPath(Class sourceClass, Class resourceClass, Class targetClass, List decodePaths, KeyHandler listPool) {
      this.listPool = listPool;
      // An empty list is rejected here, so load always tries at least one path.
      if (!decodePaths.isEmpty()) {
         this.decodePaths = decodePaths;
         this.failureMessage = "Failed LoadPath{" + sourceClass.getSimpleName() + "->" + resourceClass.getSimpleName() + "->" + targetClass.getSimpleName() + "}";
      } else {
         throw new IllegalArgumentException("Must not be empty.");
      }
   }

   public final DecodedResource load(int width, int height, DecodeOptions options, DecodeSource source, DecodeListener callback) throws GlideException {
      KeyHandler pool = this.listPool;
      List exceptions = (List)pool.acquire();
      try {
         List paths = this.decodePaths;
         int size = paths.size();
         DecodedResource result = null;
         // the first path that yields a resource wins; failures are collected
         for (int i = 0; i < size; i++) {
            ResourceDecodePath path = (ResourceDecodePath)paths.get(i);
            try {
               // A path may return null without throwing; that adds no cause, and the next path is
               // tried.
               result = path.decode(width, height, options, source, callback);
            } catch (GlideException e) {
               exceptions.add(e);
            }
            if (result != null) {
               break;
            }
         }
         if (result == null) {
            // The causes are copied before the pooled list is released in finally, which happens
            // on success and on failure.
            ArrayList causes = new ArrayList<>(exceptions);
            throw new GlideException(this.failureMessage, causes);
         }
         return result;
      } finally {
         pool.release(exceptions);
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LoadPath{decodePaths=");
      builder.append(Arrays.toString(this.decodePaths.toArray()));
      builder.append('}');
      return builder.toString();
   }
}

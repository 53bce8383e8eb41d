/*
 * Apollo custom scalar mapping for the GraphQL schema. Each constant gives the schema's scalar
 * name and the Java class its values take: DateTime as java.util.Date, and HTML, ID and URI as
 * String.
 */
package app.github.model;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
   DATETIME {
      public String typeName() {
         return "DateTime";
      }

      public String className() {
         return "java.util.Date";
      }
   },

   HTML {
      public String typeName() {
         return "HTML";
      }

      public String className() {
         return "java.lang.String";
      }
   },

   ID {
      public String typeName() {
         return "ID";
      }

      public String className() {
         return "java.lang.String";
      }
   },

   URI {
      public String typeName() {
         return "URI";
      }

      public String className() {
         return "java.lang.String";
      }
   }
}

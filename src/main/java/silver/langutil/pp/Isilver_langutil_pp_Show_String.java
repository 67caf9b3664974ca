/*
 * Show instance for String: pp escapes the string with escapeString and wraps the result in double
 * quotes inside a single text document, so the output reads as a quoted literal.
 */
package silver.langutil.pp;

import common.StringCatter;
import common.Thunk;

import silver.core.PescapeString;

public class Isilver_langutil_pp_Show_String implements CShow {
  final static common.DecoratedNode context = common.TopNode.singleton;
  public Isilver_langutil_pp_Show_String() {
    
  }
  public common.NodeFactory<NDocument> getMember_pp() {
    return new common.NodeFactory<NDocument>() {
      public final NDocument invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Builds a quote appended to the result of (escaped text appended to a closing quote). For
        // the input abc, the inner append yields abc followed by a quote, and the outer one puts
        // the opening quote in front.
        return 
        
                                      new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return 
            
            new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\""), new Thunk(
                        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return
              
            new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(
                          new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return
              
            PescapeString.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
          // Escaping runs on the raw argument before either quote is appended, so the surrounding
          // quote characters are never escaped themselves.
          public final Object eval() {
            return 
            
            common.Util.demandIndex(args, 0);
        }}));
        }}), new StringCatter("\"")}, null);
        }
      })}, null);
        }}));
                              }
                                  

        public final common.TypeRep getType() {
          // The reported type is String -> Document.
          return (common.AppTypeRep)new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:langutil:pp:Document"));
        }
        public final String toString() {
          return "lambda at silver:langutil:pp:Show.sv:57:7";
        }
      };
    }
}

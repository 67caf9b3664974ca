/*
 * Show instance for Boolean: pp wraps the value's string form, from the ConvertiblePrim Boolean
 * instance, in a single text document.
 */
package silver.langutil.pp;

import common.Thunk;

public class Isilver_langutil_pp_Show_Boolean implements CShow {
  final static common.DecoratedNode context = common.TopNode.singleton;
  public Isilver_langutil_pp_Show_Boolean() {
    
  }
  public common.NodeFactory<NDocument> getMember_pp() {
    return new common.NodeFactory<NDocument>() {
      // args[0] is deferred into the conversion call, and the conversion itself is deferred inside
      // the Ptext. The Boolean is therefore not read until the text is forced.
      public final NDocument invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        return 
        
                                      new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return 
            
            new silver.core.Isilver_core_ConvertiblePrim_Boolean().getMember_toString().invoke(originCtx, new Object[]{new Thunk(
                          new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return
              
            common.Util.demandIndex(args, 0);
        }
      })}, null);
        }}));
                              }
                                  

        public final common.TypeRep getType() {
          // The reported type is the monomorphic Boolean -> Document.
          return (common.AppTypeRep)new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:langutil:pp:Document"));
        }
        public final String toString() {
          return "lambda at silver:langutil:pp:Show.sv:53:7";
        }
      };
    }
}

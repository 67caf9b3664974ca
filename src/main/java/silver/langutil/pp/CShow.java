/*
 * Defines the Show interface. Implementations supply pp, which turns a value into a pretty-print
 * document. They inherit show, which renders a value to a string by calling pp on it and handing
 * the resulting document, along with a width, to PshowDoc.
 */
package silver.langutil.pp;

import common.StringCatter;
import common.Thunk;

public interface CShow {
  /**
   * Returns the receiver, so the pp call inside show goes to whichever implementation the default
   * method runs on.
   */
  default CShow currentInstance() {
    return this;
  }
  public common.NodeFactory<NDocument> getMember_pp();
  /**
   * The returned function expects args[0] as the width and args[1] as the value. Both are deferred
   * in thunks rather than read up front.
   */
  public default common.NodeFactory<StringCatter> getMember_show() {
    final common.DecoratedNode context = common.TopNode.singleton;
    return new common.NodeFactory<StringCatter>() {
      // PshowDoc gets the width thunk first and the document thunk second.
      public final StringCatter invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        return 
        
                                      silver.langutil.pp.PshowDoc.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return 
            
            common.Util.demandIndex(args, 0);
        }}), new Thunk(new Thunk.Evaluable<Object>() {
          // pp is looked up on the current instance only when this thunk is forced. It is applied
          // to the deferred value, and its result becomes the document argument.
          public final Object eval() {
            return 
            
                                              ((common.NodeFactory)(common.Util.<common.NodeFactory>uncheckedCast(currentInstance().getMember_pp()))).invoke(originCtx, new Object[]{new Thunk(
                                              new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return
                    
      
                  common.Util.demandIndex(args, 1);
              }
            })}, null);
        }})
  );
                              }
                                  

        public final common.TypeRep getType() {
          common.VarTypeRep typeVar = new common.VarTypeRep();
          // The reported type is Integer -> a -> String, with a fresh variable for the value.
          return (common.AppTypeRep)new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("Integer")), typeVar), new common.BaseTypeRep("String"));
        }
        public final String toString() {
          return "lambda at silver:langutil:pp:Show.sv:22:4";
        }
      };
    }
}

/*
 * Show instance for lists. pp maps the element instance's pp over the list, joins the element
 * documents with ", " via ppImplode, passes the result through the Document Show instance's pp,
 * and brackets it with "[" and "]". For the Integers 1, 2, 3 with the Integer instance, the text
 * pieces are "[", "1", ", ", "2", ", ", "3", "]", which reads [1, 2, 3].
 */
package silver.langutil.pp;

import common.StringCatter;
import common.Thunk;

public class Isilver_langutil_pp_Show_List_a0 implements CShow {
  final static common.DecoratedNode context = common.TopNode.singleton;
  /**
   * Show instance applied to each element.
   */
  final public CShow d_silver_langutil_pp_Show_a0;
  public Isilver_langutil_pp_Show_List_a0(final CShow d_silver_langutil_pp_Show_a0) {
    this.d_silver_langutil_pp_Show_a0 = d_silver_langutil_pp_Show_a0;
  }
  public common.NodeFactory<NDocument> getMember_pp() {
    return new common.NodeFactory<NDocument>() {
      public final NDocument invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // The nesting is Pcat(Pcat("[", body), "]"), so the opening bracket comes first and the
        // closing bracket last whatever the body holds.
        return 
        
        
                          new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("[")), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return
                    
      new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx, new Object[]{new Thunk(
                  new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return
                    
      PppImplode.invoke(originCtx, new Ptext(false, new StringCatter(", ")), new Thunk(new Thunk.Evaluable<Object>() {
                  // ppImplode receives ", " as the separator and the mapped element documents as
                  // the items.
                  public final Object eval() {
                    return
                    
      new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new Thunk(
                  new Thunk.Evaluable<Object>() {
                  // The element pp function is itself deferred and passed through an unchecked
                  // cast to fit map's argument.
                  public final Object eval() {
                    return
                    
      common.Util.uncheckedCast(d_silver_langutil_pp_Show_a0.getMember_pp());
              }
            }), new Thunk(
                          new Thunk.Evaluable<Object>() {
          // args[0] is the list being shown.
          public final Object eval() {
            return
              
            common.Util.demandIndex(args, 0);
        }
      })}, null);
              }
            }));
        }})}, null);
        }})), new Ptext(false, new StringCatter("]")));
                              }
                                  

        public final common.TypeRep getType() {
          common.VarTypeRep typeVar = new common.VarTypeRep();
          // The reported type is [a] -> Document for a fresh a.
          return (common.AppTypeRep)new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), typeVar)), new common.BaseTypeRep("silver:langutil:pp:Document"));
        }
        public final String toString() {
          return "lambda at silver:langutil:pp:Show.sv:61:7";
        }
      };
    }
}

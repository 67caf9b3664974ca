/*
 * Show instance for decorated nodes. pp takes a node that is already decorated and returns its
 * synthesized attribute at a fixed index as a document, without decorating anything itself.
 */
package silver.langutil.pp;

public class Isilver_langutil_pp_Show_Decorated_a0 implements CShow {
  final static common.DecoratedNode context = common.TopNode.singleton;
  /**
   * Index of the synthesized attribute that holds the node's document, fixed when the instance is
   * built.
   */
  final public int d_silver_langutil_pp_a0;
  public Isilver_langutil_pp_Show_Decorated_a0(final int d_silver_langutil_pp_a0) {
    this.d_silver_langutil_pp_a0 = d_silver_langutil_pp_a0;
  }
  public common.NodeFactory<NDocument> getMember_pp() {
    return new common.NodeFactory<NDocument>() {
      public final NDocument invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // args[0] must already be a DecoratedNode. The cast assumes the attribute at the stored
        // index is a Document.
        return 
        
                                      (NDocument)(common.Util.<common.DecoratedNode>demandIndex(args, 0)).synthesized(d_silver_langutil_pp_a0);
                              }
                                  

        public final common.TypeRep getType() {
          common.VarTypeRep typeVar = new common.VarTypeRep();
          new common.VarTypeRep();
          // The reported type is Decorated a -> Document for a fresh a.
          return (common.AppTypeRep)new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.DecoratedTypeRep(typeVar)), new common.BaseTypeRep("silver:langutil:pp:Document"));
        }
        public final String toString() {
          return "lambda at silver:langutil:pp:Show.sv:31:7";
        }
      };
    }
}

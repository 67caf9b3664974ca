/*
 * Pretty-prints a pair for tuple display by combining a Show instance for the first component with
 * a ShowTuple instance for the second. The first component's document is followed by ", ", then by
 * the second instance's ppTuple of the second component. When that instance is another of this
 * class, the nesting continues, so nested pairs come out as one comma-separated run. Both halves
 * pass through the Document Show instance's pp before concatenation, and no brackets are added
 * here.
 */
package silver.langutil.pp;

import common.StringCatter;
import common.Thunk;

public class Isilver_langutil_pp_ShowTuple_silver_core_Pair_a0_a1 implements CShowTuple {
  final static common.DecoratedNode context = common.TopNode.singleton;
  /**
   * Show instance used for the pair's first component.
   */
  final public CShow d_silver_langutil_pp_Show_a0;
  /**
   * ShowTuple instance used for the second component. Recursing through ppTuple rather than Show's
   * pp is what keeps nested pairs flat.
   */
  final public CShowTuple d_silver_langutil_pp_ShowTuple_a1;
  public Isilver_langutil_pp_ShowTuple_silver_core_Pair_a0_a1(final CShow d_silver_langutil_pp_Show_a0, final CShowTuple d_silver_langutil_pp_ShowTuple_a1) {
    this.d_silver_langutil_pp_Show_a0 = d_silver_langutil_pp_Show_a0;
    this.d_silver_langutil_pp_ShowTuple_a1 = d_silver_langutil_pp_ShowTuple_a1;
  }
  public common.NodeFactory<NDocument> getMember_ppTuple() {
    return new common.NodeFactory<NDocument>() {
      // args[0] must carry both fst and snd annotations, since it is cast to Afst and to Asnd
      // separately. For a pair of 1 and a pair of 2 and 3, with Integer in the first slot and this
      // class in the second, the output is 1, then ", ", then this same method on the inner pair,
      // which emits 2, ", " and its own second part.
      public final NDocument invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        return 
        
                        new Pcat(false, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return
                    
      new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx, new Object[]{new Thunk(
                  new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return
                    
      
                  ((common.NodeFactory)(common.Util.<common.NodeFactory>uncheckedCast(d_silver_langutil_pp_Show_a0.getMember_pp()))).invoke(originCtx, new Object[]{new Thunk(
                                          new Thunk.Evaluable<Object>() {
                  // Reads the first component through its fst annotation.
                  public final Object eval() {
                    return
                    
      
                  (common.Util.<silver.core.Afst>demandIndex(args, 0)).getAnno_silver_core_fst();
              }
            })}, null);
              }
            })}, null);
        }}), new Pcat(false, new Ptext(false, new StringCatter(", ")), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return
                    
      new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx, new Object[]{new Thunk(
                  new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return
                    
      
                  ((common.NodeFactory)(common.Util.<common.NodeFactory>uncheckedCast(d_silver_langutil_pp_ShowTuple_a1.getMember_ppTuple()))).invoke(originCtx, new Object[]{new Thunk(
                                          new Thunk.Evaluable<Object>() {
                  // Reads the second component through its snd annotation and hands it to a1's
                  // ppTuple rather than a Show pp.
                  public final Object eval() {
                    return
                    
      
                  (common.Util.<silver.core.Asnd>demandIndex(args, 0)).getAnno_silver_core_snd();
              }
            })}, null);
              }
            })}, null);
        }})));
                              }
                                  

        // Two fresh variables make the reported type Pair a b -> Document.
        public final common.TypeRep getType() {
          common.VarTypeRep typeVar1 = new common.VarTypeRep();
          common.VarTypeRep typeVar2 = new common.VarTypeRep();
          return (common.AppTypeRep)new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), typeVar1), typeVar2)), new common.BaseTypeRep("silver:langutil:pp:Document"));
        }
        public final String toString() {
          return "lambda at silver:langutil:pp:Show.sv:74:12";
        }
      };
    }
}

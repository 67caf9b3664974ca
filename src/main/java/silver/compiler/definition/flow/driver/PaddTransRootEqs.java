/*
 * Filters a list of synthesized attribute names down to those that pass two tests. A name must be
 * a translation attribute in realEnv, and lookupSyn must return nothing for it on the given
 * production in flowEnv. Each name that passes yields one pair: a translation-attribute outer
 * equation vertex on the lhs, paired with the lhs synthesized vertex of the same name. Names that
 * fail either test contribute nothing, and the output keeps the order of syns.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.flow.ast.PlhsSynVertex;
import silver.compiler.definition.flow.ast.PtransAttrOuterEqVertex;
import silver.compiler.definition.flow.env.PlookupSyn;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.PflatMap;
import silver.core.Pnull;
import silver.core.Ppair;

public final class PaddTransRootEqs {
  /**
   * Example: with syns [t, s], where t is a translation attribute with an empty lookupSyn result
   * and s is not a translation attribute, the result is [(transAttrOuterEq(lhs, t), lhsSyn t)]. An
   * empty syns gives an empty list, and a name repeated in syns yields its pair once for each
   * occurrence.
   */
  public static ConsCell invoke(final OriginContext originCtx, final Object prod, final Object syns, final Object flowEnv, final Object realEnv) {
    final DecoratedNode context = TopNode.singleton;
    try {
        // flatMap with the list Monoid concatenates the per-name lists, each of which holds either
        // zero pairs or one.
        return Util.<ConsCell>uncheckedCast( PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
              @Override
              public final ConsCell invoke(final OriginContext originCtx, final Object[] name, final Object[] namedArgs2) {
		// translation attributes with no equation in this production
		 return PisTranslationAttr.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
		        public final Object eval() {
		          return Util.demandIndex(name, 0);
		        }
	     }), realEnv).booleanValue() && Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
		   		// The && short-circuits, so the lookupSyn query runs only for names that
		   		// isTranslationAttr accepts.
		   		public final Object eval() {
		    			// null is true only when lookupSyn for this production and name yields an
		    			// empty list.
		    			return PlookupSyn.invoke(originCtx, prod, 
		      				new Thunk(new Thunk.Evaluable<Object>() {
				      				public final Object eval() {
				        				return Util.demandIndex(name, 0);
				      				}
			    			}), flowEnv);
		  		 }
              })).booleanValue()
                 ? new ConsCell(new Ppair(false, 
		 		new PtransAttrOuterEqVertex(false, silver.compiler.definition.flow.ast.Init.global_lhsVertexType.eval(), 
					new Thunk(new Thunk.Evaluable<Object>() {
                    				// The outer vertex takes the global lhsVertexType, which is
                    				// forced while the pair is built, and receives the name
                    				// lazily.
                    				public final Object eval() {
                      					return Util.demandIndex(name, 0);
                    				}
                  			})),  
				new PlhsSynVertex(false, new Thunk(new Thunk.Evaluable<Object>() {
                   			  public final Object eval() {
					    return Util.demandIndex(name, 0);
                  			  }
                		}))), ConsCell.nil) 
		:  ConsCell.nil;
              }
              @Override
              public final TypeRep getType() {
                // Reports the lambda's type as String -> [Pair FlowVertex FlowVertex], the
                // zero-or-one-pair list for one name.
                return new AppTypeRep(
                  new AppTypeRep(
                    new FunctionTypeRep(1, new String[0]),
                    new BaseTypeRep("String")),
                  new AppTypeRep(
                    new BaseTypeRep("[]"),
                    new AppTypeRep(
                        new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
                                       new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")),
                        new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
              }
              public final String toString() {
                return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:576:4";
              }
            }, syns));
    } catch (Throwable __t) {
      // Any Throwable raised during this call is rethrown as a TraceException that names the
      // function and keeps the cause.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:addTransRootEqs", __t);
    }
  }

  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    public Factory() { super(); }
    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Arguments are positional: children[0] is prod, children[1] is syns, children[2] is flowEnv
      // and children[3] is realEnv.
      return PaddTransRootEqs.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }
    public final AppTypeRep getType() {
      // Describes the function as String -> [String] -> FlowEnv -> Env -> [Pair FlowVertex
      // FlowVertex].
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new AppTypeRep(
                new FunctionTypeRep(4, new String[0]),
                new BaseTypeRep("String")),
              new AppTypeRep(
                new BaseTypeRep("[]"),
                new BaseTypeRep("String"))),
            new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")),
          new BaseTypeRep("silver:compiler:definition:env:Env")),
        new AppTypeRep(
          new BaseTypeRep("[]"),
          new AppTypeRep(
            new AppTypeRep(
              new BaseTypeRep("silver:core:Pair"),
              new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")),
            new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
    }
    public final String toString() {
      return "silver:compiler:definition:flow:driver:addTransRootEqs";
    }
  }
}

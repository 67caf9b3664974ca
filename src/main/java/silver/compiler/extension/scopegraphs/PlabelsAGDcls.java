/*
 * Builds one AGDcl from a name sg and a list of label strings, giving each label the pair of
 * declarations produced by labelInh and labelProd. A per-label lambda appends those two
 * declarations. Fold functions passed to foldrLastElem then chain the per-label results with
 * appendAGDcl. An empty list yields an error instead of a declaration. The Factory exposes the
 * same function through the generic NodeFactory interface.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.PappendAGDcl;
import silver.core.Perror;
import silver.core.PfoldrLastElem;
import silver.core.Pnull;

public final class PlabelsAGDcls {
  public static NAGDcl invoke(final OriginContext originCtx, final Object c_sg, final Object c_labs) {
    final DecoratedNode context = TopNode.singleton;
    try {
    // The body is built as a thunk and evaluated at once, so the result is computed eagerly. Any
    // Throwable raised inside, including the empty-list error, is wrapped in a TraceException
    // naming labelsAGDcls.
    return new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
      @Override
      public final NAGDcl eval() {
        // Lambda mapping one label string to an AGDcl. It is kept in a thunk, so a single factory
        // is created per call and shared by both fold functions below.
        final Thunk<NodeFactory<NAGDcl>> labelAGDcls = new Thunk<NodeFactory<NAGDcl>>(new Thunk.Evaluable<NodeFactory<NAGDcl>>() {
          @Override
          public final NodeFactory<NAGDcl> eval() {
            return new NodeFactory<NAGDcl>() {public final NAGDcl invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
              // For a label l this yields appendAGDcl(labelInh(sg, l), labelProd(sg, l)). Both
              // halves are thunks, so neither is built until it is demanded, and both read the
              // same argument args[0].
              return new PappendAGDcl(originCtx.makeNewConstructionOrigin(true), false,
                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return PlabelInh.invoke(originCtx, c_sg,
                      new Thunk<Object>(new Thunk.Evaluable<Object>(){
                        @Override
                        public final Object eval() {
                          return Util.demandIndex(args, 0);
                        }
                      }));
                  }
                })
              , new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return PlabelProd.invoke(originCtx, c_sg,
                      new Thunk<Object>(new Thunk.Evaluable<Object>(){
                        @Override
                        public final Object eval() {
                          return Util.demandIndex(args, 0);
                        }
                      }));
                  }
                }));
            }
            @Override
            public final TypeRep getType() {
              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
            }
            @Override
            public final String toString() {
              return "lambda at silver:compiler:extension:scopegraphs:Util.sv:52:4";
            }
          };
          }});


        // An empty label list is rejected through error before any folding. Otherwise
        // foldrLastElem receives a two-argument combine function, a one-argument function for a
        // lone element, and the list.
        return Pnull.invoke(originCtx, c_labs).booleanValue() ?
        		 Util.<NAGDcl>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Scope graph label list cannot be empty!"))) :
        		Util.<NAGDcl>uncheckedCast(PfoldrLastElem.invoke(originCtx,
        		  new NodeFactory<NAGDcl>() {public final NAGDcl invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        		    // With label "x" and an already combined declaration D, this returns
        		    // appendAGDcl(labelAGDcls("x"), D), where D is args[1] and is demanded only
        		    // when needed.
        		    return new PappendAGDcl(originCtx.makeNewConstructionOrigin(true), false,
        		      new Thunk<Object>(new Thunk.Evaluable<Object>() {
        		        @Override
        		        public final Object eval() {
        		          return labelAGDcls.eval().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>(){
        		            @Override
        		            public final Object eval() {
        		              return Util.demandIndex(args, 0);
        		            }
        		      })}, null);
      		  }
      		})
					, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					  @Override
					  public final Object eval() {
					    return Util.demandIndex(args, 1);
					  }
					}));
					}
					@Override
					public final TypeRep getType() {
					  return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:AGDcl")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
					  }
					  @Override
					  public final String toString() {
					    return "lambda at silver:compiler:extension:scopegraphs:Util.sv:58:8";
					  }
					}, new NodeFactory<NAGDcl>(){public final NAGDcl invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
          // A single label maps directly to the per-label lambda's result, with no extra append
          // wrapper.
          return (NAGDcl) labelAGDcls.eval().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>(){
          @Override
          public final Object eval() {
            return Util.demandIndex(args, 0);
          }
        })}, null);
      }
      @Override
      public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
      }
      @Override
      public final String toString() {
        return "lambda at silver:compiler:extension:scopegraphs:Util.sv:59:8";
      }
    }, c_labs));
          }}).eval();
  } catch (Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:labelsAGDcls", t); }}


  public static final NodeFactory<NAGDcl> factory = new PlabelsAGDcls.Factory();

  public static final class Factory extends NodeFactory<NAGDcl> {
    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Passes children[0] as sg and children[1] as the label list; named arguments are not used.
      return PlabelsAGDcls.invoke(originCtx, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // The type is curried: String, then a list of String, yielding AGDcl.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2,new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:scopegraphs:labelsAGDcls";
    }
  }
}

/*
 * Builds a list of inherited-attribute equations for a block context and an environment.
 * getInhAttrsOn supplies a list of attribute name strings for the context's lhsNtName. The List
 * functor's map turns each name into one ExprInh node, and foldr joins those nodes with
 * exprInhsCons, starting from exprInhsEmpty. Each equation's right side reads the same name from
 * the element named by the signature's outputElement. Nearly every argument is a Thunk, so nothing
 * is computed until a caller demands it, and the nested Factory exposes the function as a
 * two-child node factory.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExprInh;
import silver.compiler.definition.core.NExprInhs;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PexprInh;
import silver.compiler.definition.core.PexprInhsCons;
import silver.compiler.definition.core.PexprInhsEmpty;
import silver.compiler.definition.core.PexprLhsExpr;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetInhAttrsOn;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Isilver_core_Functor_List;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;

public final class PallOccursExprInhs {
  /**
   * bc is a BlockContext and env an Env, as Factory.getType states; either may arrive as a thunk,
   * which is why bc is read through Util.demand before decoration.
   */
  public static NExprInhs invoke(final OriginContext originCtx, final Object bc, final Object env) {

    // Each decoration of bc in this method uses the top node as parent and passes null inherited
    // and forward arrays, so only attributes that bc can compute on its own are read.
    final DecoratedNode context = TopNode.singleton;
    try {
      // Folds one "attr = output.attr;" equation per inherited attribute on the LHS nonterminal into an ExprInhs list.
      final Object pfoldrResult0;
      // foldr takes the cons factory, the empty list and the mapped list in that order; names [a,
      // b] fold to cons(a-equation, cons(b-equation, empty)), and an empty name list yields the
      // bare exprInhsEmpty node.
      pfoldrResult0 = Pfoldr.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return PexprInhsCons.factory;
        }
      }), new PexprInhsEmpty(originCtx.makeNewConstructionOrigin(true), false), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // map receives the lambda and the list thunk as positional arguments, with no named
          // arguments.
          return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<NExprInh>() {
            // lambdaArgs[0] holds one attribute name String; it is read lazily through demandIndex
            // on both sides of the equation.
            public final NExprInh invoke(final OriginContext originCtx, Object[] lambdaArgs, Object[] namedNotApplicable) {
              // The left side wraps the name as an attribute occurrence in an lhs expression,
              // built with makeName at a fixed source location.
              return new PexprInh(originCtx.makeNewConstructionOrigin(true), false, new PexprLhsExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return Util.demandIndex(lambdaArgs, 0);
                    }
                  }), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(289), Integer.valueOf(10), Integer.valueOf(289), Integer.valueOf(21), Integer.valueOf(13237), Integer.valueOf(13248)));
                }
              })))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // fromMaybe uses the ambient origin's parsed location for the "=" terminal when
                  // getParsedOriginLocation finds one, and the fixed Ploc otherwise; the "." and
                  // ";" terminals below follow the same rule.
                  return new TEqual_t(new StringCatter("="), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(289), Integer.valueOf(22), Integer.valueOf(289), Integer.valueOf(23), Integer.valueOf(13249), Integer.valueOf(13250)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                    }
                  }))));
                }
              }), new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                // The right side is an access whose base expression is named after the signature's
                // output element.
                public final Object eval() {
                  return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // The chain decorates bc, takes its signature, takes that signature's
                      // outputElement, decorates it and reads elementName; because it sits inside
                      // the lambda, each equation builds its own thunk for this chain.
                      return ((Decorable)((NNamedSignature)((Decorable)Util.demand(bc)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                    }
                  }), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(289), Integer.valueOf(24), Integer.valueOf(289), Integer.valueOf(72), Integer.valueOf(13251), Integer.valueOf(13299)));
                }
              }))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Dot terminal between the output element and the attribute name, located the
                  // same way as "=".
                  return new TDot_t(new StringCatter("."), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(289), Integer.valueOf(72), Integer.valueOf(289), Integer.valueOf(73), Integer.valueOf(13299), Integer.valueOf(13300)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                    }
                  }))));
                }
              }), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // The accessed attribute uses the same lambda argument as the left side, so
                      // every equation reads name = out.name.
                      return Util.demandIndex(lambdaArgs, 0);
                    }
                  }), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(289), Integer.valueOf(73), Integer.valueOf(289), Integer.valueOf(84), Integer.valueOf(13300), Integer.valueOf(13311)));
                }
              })))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Semicolon terminal that ends each equation.
                  return new TSemi_t(new StringCatter(";"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(289), Integer.valueOf(84), Integer.valueOf(289), Integer.valueOf(85), Integer.valueOf(13311), Integer.valueOf(13312)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                    }
                  }))));
                }
              }));
            }
            // Describes the lambda as a one-argument function from String to ExprInh.
            public final TypeRep getType() {
              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), (new BaseTypeRep("String"))), (new BaseTypeRep("silver:compiler:definition:core:ExprInh")));
            }
            public final String toString() {
              // Names the lambda by the source position it was declared at, for diagnostics.
              return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:286:6";
            }
          }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // getInhAttrsOn receives a thunk of bc's lhsNtName together with env, and its result
              // is the list that map walks.
              return PgetInhAttrsOn.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return ((Decorable)Util.demand(bc)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext);
                }
              }), env);
            }
          })}, null);
        }
      }));
      // The fold is built from exprInhsCons and exprInhsEmpty, which is what the unchecked cast to
      // NExprInhs relies on.
      return Util.<NExprInhs>uncheckedCast(pfoldrResult0);
    } catch (Throwable t) {
      // Any Throwable raised inside this call is rethrown as a TraceException that names the
      // function and keeps the original as cause.
      throw new TraceException("Error while evaluating function silver:compiler:extension:strategyattr:allOccursExprInhs", t);
    }
  }

  /**
   * Shared factory instance through which callers apply the function as a node constructor.
   */
  public static final NodeFactory<NExprInhs> factory = new Factory();

  public static final class Factory extends NodeFactory<NExprInhs> {
    public final NExprInhs invoke(final OriginContext originCtx, Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the BlockContext and children[1] the Env; both are passed on as they are,
      // without forcing.
      return PallOccursExprInhs.invoke(originCtx, children[0], children[1]);
    }
    
    public final AppTypeRep getType() {
      // Function type BlockContext -> Env -> ExprInhs, matching invoke's two parameters and its
      // result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), (new BaseTypeRep("silver:compiler:definition:core:BlockContext"))), (new BaseTypeRep("silver:compiler:definition:env:Env"))), (new BaseTypeRep("silver:compiler:definition:core:ExprInhs")));
    }
    
    public final String toString() {
      // Full name of the function, the same one used in the TraceException message.
      return "silver:compiler:extension:strategyattr:allOccursExprInhs";
    }
  }
}

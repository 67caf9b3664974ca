/*
 * Defines the tree node for a ">=" comparison between two expression children, along with the
 * per-production tables the attribute-evaluation runtime reads through the getter methods. The two
 * children are stored unforced and are only evaluated on first access. The pretty-print attribute
 * renders the node as "(a >= b)". The value attribute evaluates both children's values and
 * compares them when both are float, both are integer, or both are string literals; any other
 * combination raises an error. The nested Prodleton rebuilds the node from a generic AST by
 * reification, and the Factory builds it from an origin context and a child array.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;
import silver.core.Perror;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PstringAST;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
 * Every static table below belongs to the production, not to one instance, so all nodes of this
 * kind share the same attribute definitions.
 */
public final class PgteqASTExpr extends NASTExpr {
	/**
	 * These indices select children in every switch, in the childDecorated calls and in
	 * reification, and they match the order of childNames and childTypes.
	 */
	public static final int i_a = 0;
	public static final int i_b = 1;
	public static final String[] childNames = { "a", "b", };
	public static final String[] childTypes = { "silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr", };
	 /**
	  * This count sizes every local-attribute table below, so those tables all share the same
	  * length.
	  */
	 public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_gteqASTExpr;

	public static final String[] occurs_local = new String[PgteqASTExpr.num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];

	/**
	 * There is one row per child, and each row is sized to the nonterminal's inherited-attribute
	 * count and indexed by the same i_a and i_b values.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[NASTExpr.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NASTExpr.num_inh_attrs];
	}

	public static final boolean[] localDecorable = new boolean[PgteqASTExpr.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PgteqASTExpr.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PgteqASTExpr.num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[PgteqASTExpr.num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[PgteqASTExpr.num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,};
	public static final int[] localInhContextTypeVars = new int[PgteqASTExpr.num_local_attrs];

	// Child attributes and backing fields --------------------
	private Object child_a;

	private Object child_b;

	/**
	 * Util.demand forces the stored value, and writing the result back means later calls skip
	 * re-evaluation; a value that is not an NASTExpr fails here with a ClassCastException.
	 */
	public final NASTExpr getChild_a() {
		NASTExpr result = (NASTExpr)Util.demand(this.child_a);
		this.child_a = result;
		return result;
	}

	public final NASTExpr getChild_b() {
		NASTExpr result = (NASTExpr)Util.demand(this.child_b);
		this.child_b = result;
		return result;
	}
	// End child attribute access functions -------------------

	public PgteqASTExpr(final NOriginInfo origin,final boolean isUnique, final Object child_a, final Object child_b) {
		super(origin, isUnique);
		this.child_a = child_a;
		this.child_b = child_b;
	}
	public PgteqASTExpr(final NOriginInfo origin, final Object child_a, final Object child_b) {
		this(origin, false, child_a, child_b);
	}
	/**
	 * With no origin supplied, a null origin is passed instead.
	 */
	public PgteqASTExpr(final boolean isUnique, final Object child_a, final Object child_b) {
		this((NOriginInfo)null, isUnique, child_a, child_b);
	}
	public PgteqASTExpr(final Object child_a, final Object child_b) {
		this((NOriginInfo)null, child_a, child_b);
	}

	/**
	 * Both children are decorable; any index other than 0 or 1 answers false.
	 */
	public final boolean isChildDecorable(final int childIndex) {
		switch(childIndex) {
		case i_a:
			return true;
		case i_b:
			return true;
		default: return false;
		}
	}

	/**
	 * Unlike getChildLazy, this forces the child and caches it; an unknown index yields null.
	 */
	public final Object getChild(final int childIndex) {
		switch(childIndex) {
		case i_a:
			return getChild_a();
		case i_b:
			return getChild_b();
		default: return null;
		}
	}

	/**
	 * This returns the stored child as-is without forcing it, so it may hand back a thunk.
	 */
	public final Object getChildLazy(final int childIndex) {
		switch(childIndex) {
		case i_a:
			return this.child_a;
		case i_b:
			return this.child_b;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public final Lazy getChildDecSite(final int childIndex) {
		switch(childIndex) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public final Lazy[] getLocalInheritedAttributes(final int prod) {
	return localInheritedAttributes[prod];
	}

	public final Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}

	/**
	 * This rebuilds the node from the context's undecorated child values while keeping this node's
	 * origin; the children stay lazy.
	 */
	public final Node evalUndecorate(final DecoratedNode context) {
		return new PgteqASTExpr(this.origin, context.childUndecoratedLazy(i_a), context.childUndecoratedLazy(i_b));
	}

	// Forward definition stuff -------------------------------
	public final boolean hasForward() {
		// Because this answers false, the runtime should not call evalForward, which throws if it
		// is reached.
		return false;
	}
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:gteqASTExpr erroneously claimed to forward");
	}
	public final Lazy[] getForwardInheritedAttributes() {return forwardInheritedAttributes;}
	// End forward stuff --------------------------------------

	public final boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	public final boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}

	public final Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	public final Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public final String getName() {
		return "silver:rewrite:gteqASTExpr";
	}

	/**
	 * When a redex is given, the new origin records both this node and the redex; otherwise it
	 * records only this node. The children are forced and duplicated with a null redex, so only
	 * the top node carries redex information, while subst is passed down to every level.
	 */
	public final NASTExpr duplicate(final Node redex, final ConsCell subst) {
		NOriginInfo oi;
        if(redex != null) {
        	oi = new PoriginAndRedexOriginInfo(this, redex, subst, Boolean.valueOf(true), subst, OriginsUtil.SET_AT_NEW_OIT);
        } else {
        	oi = new PoriginOriginInfo(this, Boolean.valueOf(true), subst, OriginsUtil.SET_AT_NEW_OIT);
        }
		return new PgteqASTExpr(oi, isUnique, getChild_a().duplicate(null, subst), getChild_b().duplicate(null, subst));
	}
	/**
	 * Unlike duplicate, this copies the raw child fields, so unforced children stay unforced.
	 */
	@Override public final NASTExpr updateOriginInfo(NOriginInfo originInfo) {
		return new PgteqASTExpr(originInfo, isUnique, this.child_a, this.child_b);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:ASTExpr");
	}

	/**
	 * This fills the synthesized-attribute slots; until it runs, getSynthesized returns null for
	 * them.
	 */
	static void initProductionAttributeDefinitions() {
		// Synthesized attribute: silver:langutil:pp on silver:rewrite:ASTExpr
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// "(" a " >= " b ")"
				return new Pcat(
false, 
new Pcat(
false, 
new Ptext(false, 
new StringCatter("(")
), 
// .pp of child a
new Thunk(new Thunk.Evaluable<Object>(){
    // The thunk defers the child's pp lookup until the enclosing document is actually rendered.
    public final Object eval() {
        return (new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).
                getMember_pp().
                    invoke(new OriginContext(context.getNode(), null),
                        new Object[]{
                            context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
                }
            }
        )
), 
new Pcat(
false, 
new Pcat(
false, 
new Ptext(false, 
new StringCatter(" >= ")
), 
// .pp of child b
new Thunk(new Thunk.Evaluable<Object>(){
    // This is the same deferred lookup as for child a, applied to child b.
    public final Object eval() {
        return (new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).
                getMember_pp().
                    invoke(new OriginContext(context.getNode(), null),
                        new Object[]{
                            context.childDecoratedSynthesizedLazy(i_b, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
                }
            }
        )
), 
new Ptext(false, 
new StringCatter(")")
)
)
);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/ci/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(190), Integer.valueOf(11), Integer.valueOf(190), Integer.valueOf(35), Integer.valueOf(4830), Integer.valueOf(4854));
			}
		};

		// Synthesized attribute: silver:rewrite:value on silver:rewrite:ASTExpr
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
			// The wrapping thunk is evaluated at once by the final eval() call, so the value is
			// computed when this attribute is demanded.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<NAST>() {
                        public final NAST eval() {
// This computes child a's own value attribute through attrAccessCopy; it runs only when the outer
// match decorates it.
final Thunk<NAST> matchExprA = new Thunk(new Thunk.Evaluable<NAST>() {
                        public final NAST eval() {
return (NAST)new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.childDecorated(i_a).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
                        }
				});
// Child b's value is demanded only inside an inner match, that is, only after child a has matched
// a literal kind.
final Thunk<NAST> matchExprB = new Thunk(new Thunk.Evaluable<NAST>() {
                        public final NAST eval() {
return (NAST)new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.childDecorated(i_b).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
                        }
				});
// Any operand combination without a matching case ends here
final Thunk<NAST> matchFailError = new Thunk(new Thunk.Evaluable<NAST>() {
					public final NAST eval() {
						final Thunk<NAST> matchFailAll = new Thunk(new Thunk.Evaluable<NAST>() {
							public final NAST eval() {
								return (NAST)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null),
								new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:192:4\n")));
							}
						});
						return (NAST)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null),
						new StringCatter("TODO: overloaded operator")));
					}
				});
// The outer match inspects child a's value, decorated with no inherited attributes. It tries the
// float, integer and string cases in turn; if none fits and the node forwards, it retries on the
// forward.
return new PatternLazy<DecoratedNode, NAST>(){public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
NEXT_SCRUTINEE:while(true) { final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.getNode();
// The float literal's payload is read lazily from its first child, as-is.
if(scrutineeNode instanceof PfloatAST) {
final Thunk<Float> patternFloatX = new Thunk(new Thunk.Evaluable<Float>() {
                        public final Float eval() {
return (Float)scrutinee.childAsIs(0);
                        }
				});

// A mismatch on child b in the float branch falls through to the shared error.
final Thunk<NAST> matchFailFloat = new Thunk(new Thunk.Evaluable<NAST>() {
                        public final NAST eval() {
return matchFailError.eval();                        }
				});

// The inner match requires child b's value to be a float as well; mixing kinds is not converted.
return new PatternLazy<DecoratedNode, NAST>(){public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while(true) { final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.getNode();
if(scrutineeNode instanceof PfloatAST) {
final Thunk<Float> patternFloatY = new Thunk(new Thunk.Evaluable<Float>() {
                        public final Float eval() {
return (Float)scrutinee.childAsIs(0);
                        }
				});

final Thunk<Boolean> matchExprC1 = new Thunk(new Thunk.Evaluable<Boolean>() {
                        public final Boolean eval() {
// The comparison unboxes both floats; for example, 2.5 and 2.5 give true and 1.0 against 2.0 gives
// false.
return (Float)patternFloatX.eval() >= (Float)patternFloatY.eval();
                        }
				});

// The result is a fresh boolean literal with a new construction origin; the comparison thunk is
// passed unevaluated, so it runs only when the boolean is read.
return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,
matchExprC1);
}
// A forwarding node is replaced by its forward and matched again, so a node whose forward is a
// float literal still matches.
if(scrutineeIter.getNode().hasForward()) {
	scrutineeIter = (DecoratedNode)scrutineeIter.forward(); continue;
}
else {
	// This branch is reached, for example, with a float on the left and an integer on the right,
	// since that pair has no case.
	return matchFailFloat.eval();
}
}
}}.eval(context, ((Decorable)matchExprB.eval()).decorate(context, (Lazy[])null, (Lazy)null));
}
// The integer branch mirrors the float branch with Integer payloads.
if(scrutineeNode instanceof PintegerAST) {
final Thunk<Integer> patternIntX = new Thunk(new Thunk.Evaluable<Integer>() {
                        public final Integer eval() {
return (Integer)scrutinee.childAsIs(0);
                        }
				});

final Thunk<NAST> matchFailInt = new Thunk(new Thunk.Evaluable<NAST>() {
                        public final NAST eval() {
return matchFailError.eval();                        }
				});

return new PatternLazy<DecoratedNode, NAST>(){public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while(true) { final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.getNode();
if(scrutineeNode instanceof PintegerAST) {
final Thunk<Integer> patternIntY = new Thunk(new Thunk.Evaluable<Integer>() {
                        public final Integer eval() {
return (Integer)scrutinee.childAsIs(0);
                        }
				});

final Thunk<Boolean> matchExprC1 = new Thunk(new Thunk.Evaluable<Boolean>() {
                        public final Boolean eval() {
// Integers are compared by intValue; for example, 3 against 5 gives false and 5 against 5 gives
// true.
return ((Integer)patternIntX.eval()).intValue() >= ((Integer)patternIntY.eval()).intValue();
                        }
				});

return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,
matchExprC1);
}
if(scrutineeIter.getNode().hasForward()) {
	scrutineeIter = (DecoratedNode)scrutineeIter.forward(); continue;
}
else {
	return matchFailInt.eval();
}
}
}}.eval(context, ((Decorable)matchExprB.eval()).decorate(context, (Lazy[])null, (Lazy)null));
}
// The string branch mirrors the others and reads a StringCatter payload.
if(scrutineeNode instanceof PstringAST) {
final Thunk<StringCatter> patternStrX = new Thunk(new Thunk.Evaluable<StringCatter>() {
                        public final StringCatter eval() {
return (StringCatter)scrutinee.childAsIs(0);
                        }
				});

final Thunk<NAST> matchFailStr = new Thunk(new Thunk.Evaluable<NAST>() {
                        public final NAST eval() {
return matchFailError.eval();                        }
				});

return new PatternLazy<DecoratedNode, NAST>(){public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while(true) { final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.getNode();
if(scrutineeNode instanceof PstringAST) {
final Thunk<StringCatter> patternStrY = new Thunk(new Thunk.Evaluable<StringCatter>() {
                        public final StringCatter eval() {
return (StringCatter)scrutinee.childAsIs(0);
                        }
				});

final Thunk<Boolean> matchExprC1 = new Thunk(new Thunk.Evaluable<Boolean>() {
                        public final Boolean eval() {
// Strings compare lexicographically by UTF-16 code units via compareTo; for example, "b" against
// "abc" gives true and "abc" against "abd" gives false.
return ((StringCatter)patternStrX.eval()).toString().compareTo(((StringCatter)patternStrY.eval()).toString()) >= 0;
                        }
				});

return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,
matchExprC1);
}
if(scrutineeIter.getNode().hasForward()) {
	scrutineeIter = (DecoratedNode)scrutineeIter.forward(); continue;
}
else {
	return matchFailStr.eval();
}
}
}}.eval(context, ((Decorable)matchExprB.eval()).decorate(context, (Lazy[])null, (Lazy)null));
}
// A left value that is neither a literal of these kinds nor a forwarding node goes straight to the
// shared error without touching child b.
if(scrutineeIter.getNode().hasForward()) {
	scrutineeIter = (DecoratedNode)scrutineeIter.forward(); continue;
}
else {
	return matchFailError.eval();
}
}
}}.eval(context, ((Decorable)matchExprA.eval()).decorate(context, (Lazy[])null, (Lazy)null));
                        }
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/ci/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(192), Integer.valueOf(4), Integer.valueOf(197), Integer.valueOf(7), Integer.valueOf(4874), Integer.valueOf(5194));
			}
		};
	}


	// Start the production initializers:
	public static final class Prodleton extends RTTIManager.Prodleton<PgteqASTExpr> {
		/**
		 * The checks run in a fixed order: the expected type must unify with ASTExpr, there must
		 * be exactly two children, and there must be no annotations. Only then are the children
		 * reified one by one.
		 */
		public final PgteqASTExpr reify(final NAST originalAST, final ConsCell substitutions, final TypeRep expectedInhType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This assert is checked only when JVM assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep myType = new BaseTypeRep("silver:rewrite:ASTExpr");
			if (!TypeRep.unify(expectedInhType, myType)) {
				throw new SilverError("reify is constructing "+expectedInhType.toString()+", but found "+myType.toString()+" production silver:rewrite:gteqASTExpr" + " AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:rewrite:gteqASTExpr expected " + 2 + " child(ren), but got " + childASTs.length +  ".");
			}
			// With an empty expected list, any annotation name makes Arrays.equals fail.
			final String[] expectedAnnos = new String[]{};
			if(!Arrays.equals(annotationNames, expectedAnnos)) {
				throw new SilverError("Production silver:rewrite:gteqASTExpr expected " + Util.namesToString(expectedAnnos, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object child_a=null;
			// A failure in a child is rewrapped with the production name, the child name, the
			// child count and the index, so the trace shows which child failed.
			try {
				child_a = Reflection.reify(substitutions, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[i_a]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:gteqASTExpr", "a", 2, i_a, e);
			}
			Object child_b=null;
			try {
				child_b = Reflection.reify(substitutions, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[i_b]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:gteqASTExpr", "b", 2, i_b, e);
			}

			// The origin points at the source AST and is marked as set by reification.
			return new PgteqASTExpr(new PoriginOriginInfo(originalAST, Boolean.valueOf(true), substitutions, OriginsUtil.SET_FROM_REIFICATION_OIT),child_a, child_b);
		}

		@Override
		public final PgteqASTExpr constructDirect(final Object[] children, Object[] annos) {
			// Children are read positionally, a then b, and annos is ignored; resetting c
			// afterwards has no effect on the result.
			int c=0;
			Object child_a=children[c];
			c += 1;
			Object child_b=children[c];
			c += 1;
			c=0;
			return new PgteqASTExpr(child_a, child_b);
		}

		public final String getName() {
			return "silver:rewrite:gteqASTExpr";
		}

		public final RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
			return NASTExpr.nonterminalton;
		}

		public final String getTypeUnparse() {
			// This unparsed signature repeats the shape checked elsewhere: two ASTExpr children
			// producing an ASTExpr.
			return "top::ASTExpr ::= a::ASTExpr b::ASTExpr ";
		}

		public final int getChildCount() { return 2; }
		public final int getAnnoCount() { return 0; }

		public final String[] getOccursInh() {
			return PgteqASTExpr.occurs_inh;
		}

		public final String[] getChildNames() {
			return PgteqASTExpr.childNames;
		}

		public final String[] getChildTypes() {
			return PgteqASTExpr.childTypes;
		}

		public final Lazy[][] getChildInheritedAttributes() {
			return PgteqASTExpr.childInheritedAttributes;
		}
	}
	/**
	 * A single shared instance serves every node of this production through getProdleton.
	 */
	public static final RTTIManager.Prodleton<PgteqASTExpr> prodleton = new Prodleton();
	public final RTTIManager.Prodleton<PgteqASTExpr> getProdleton() { return prodleton; }

	public static final class Factory extends NodeFactory<NASTExpr> {
		public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, the children are taken positionally and
			// stay unforced, and annotations are ignored.
			return new PgteqASTExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// The type is a two-argument function with no named parameters, applied to two ASTExpr
			// arguments and one ASTExpr result, built as nested applications.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
		}
		public final String toString() { return "silver:rewrite:gteqASTExpr"; }
	}
	public static final NodeFactory<NASTExpr> factory = new Factory();

}

/*
 * Builds one rewrite-strategy node with a single ASTExpr child, fn, and gives it the attribute
 * equations it needs. The result attribute applies the child's value to a one-element list holding
 * just(term), where term is the strategy's inherited term. A Right outcome yields just(term)
 * unchanged, and a Left outcome yields nothing, so the Left message is dropped. The pp attribute
 * prints "(:: ", then the child's pretty-printed form, then ")". Prodleton rebuilds the node from
 * an AST after checking it, and Factory builds it from a child array; the shared attribute tables
 * are filled only by initProductionAttributeDefinitions.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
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
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NEither;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pleft;
import silver.core.Pnothing;
import silver.core.Pright;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;
import silver.reflect.util.PapplyAST;

/**
 * Has no forward, so every attribute the node answers must come from the static tables filled in
 * initProductionAttributeDefinitions.
 */
public final class PrequireType extends NStrategy {
	public static final int i_fn = 0;
	public static final String[] childTypes = {"silver:rewrite:ASTExpr"	};
/**
 * The local-attribute count comes from Init, and occurs_local holds one name slot per local, which
 * getNameOfLocalAttr reads by index.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_requireType;	public static final String[] occurs_local = new String[PrequireType.num_local_attrs];
/**
 * These tables are static, so all instances share the same equations; the -1 entry gives the
 * single child no inherited context type variable.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategy.num_inh_attrs];	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategy.num_syn_attrs];	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];		public static final Lazy[] localAttributes = new Lazy[PrequireType.num_local_attrs];	public static final Lazy[][] localInheritedAttributes = new Lazy[PrequireType.num_local_attrs][];		public static final int[] childInhContextTypeVars = new int[] {-1};
/**
 * Holds either an unforced thunk or, once getChild_fn has run, the forced ASTExpr itself.
 */
public static final int[] localInhContextTypeVars = new int[PrequireType.num_local_attrs];private Object fn;
static {
	// Slot 0 must be sized here before initProductionAttributeDefinitions writes the
	// substitutionEnv equation into it; otherwise that write would index a null array.
	childInheritedAttributes[0] = new Lazy[NASTExpr.num_inh_attrs];
}
/**
 * The origin argument is not stored; only isUniqueInvocation is handed to the superclass.
 */
public PrequireType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object fn) {
super(isUniqueInvocation);
this.fn = fn;
}
public PrequireType(final NOriginInfo origin, final Object fn) {
this(origin, false, fn);
}
public PrequireType(final boolean isUniqueInvocation, final Object fn) {
this(null, isUniqueInvocation, fn);
}
public PrequireType(final Object fn) {
this(null, fn);
}
/**
 * Forces the lazy child and writes the result back into fn, so later calls and getChildLazy see
 * the value rather than re-forcing the thunk.
 */
public final NASTExpr getChild_fn() {
final NASTExpr result = (NASTExpr) Util.demand(fn);
fn = result;
return result;
}
@Override
public Object getChild(final int index) {
	// Only index 0 exists; any other index gives null instead of throwing.
	switch(index) {
		case 0 : return getChild_fn();
		default : return null;
	}
}
@Override
public Object getChildLazy(final int index) {
	switch(index) {
		case 0 : return fn;
		default : return null;
	}
}
@Override
public final int getNumberOfChildren() {
return 1;
}
public Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}

/**
 * Uses the one-argument constructor, so the rebuilt node has isUniqueInvocation false and no
 * origin, whatever the decorated one had.
 */
public Node evalUndecorate(final DecoratedNode context) {
return new PrequireType(context.childUndecoratedLazy(0));
}
	
	
	public boolean hasForward() { return false; }
	/**
	 * Unreachable while hasForward returns false; reaching it means a caller ignored that answer.
	 */
	public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:rewrite:requireType erroneously claimed to forward"); } 
public Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }
public Lazy getLocal(final int key) { return localAttributes[key]; }

public final int getNumberOfLocalAttrs() { return PrequireType.num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return PrequireType.occurs_local[index]; }
public String getName() {
	return "silver:rewrite:requireType";
}
/**
 * Forces the child and checks that its runtime type unifies with ASTExpr. Any failure is rethrown
 * inside a TraceException that names the child, and the node's own type is always Strategy.
 */
public final TypeRep getType() {
	try {
		if(!TypeRep.unify(
		new BaseTypeRep("silver:rewrite:ASTExpr")
,  
		
		Reflection.getType(getChild_fn()
))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch(final SilverException e) {
		throw new TraceException("While constructing type of child 'fn' of production 'silver:rewrite:requireType'", e);
	}
	return new BaseTypeRep("silver:rewrite:Strategy");
}
static void initProductionAttributeDefinitions() {
	// pp nests two Pcat values: the inner one joins the "(:: " text with the child's document, and
	// the outer one appends ")".
	PrequireType.synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
		
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new Pcat(false
			,new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() { return new Pcat(false
				,new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() { return new Ptext(false
					, new StringCatter("(::"
+ " ")); }
				})
				,new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// A fresh origin context points at this node, with no further origin
						// detail, for the Show instance call.
						final OriginContext subCtx = new OriginContext
(context.getNode(), null
);
						// The child's own pp attribute is passed through the Show Document
						// instance's pp member to turn it into a Document.
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document()
.getMember_pp()
.invoke(
subCtx, new Object[] {
context.childDecoratedSynthesizedLazy(0,Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)
}, 

null
);
					}
				})
				); }
			})
			,new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() { return new Ptext(false
				, new StringCatter(")"
)); }
			})
			); 
		}
	}
;
	// The child always gets an empty substitutionEnv, so fn is evaluated with no bindings
	// inherited from this strategy.
	PrequireType.childInheritedAttributes[0][Init.silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
		
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			
			return ConsCell.nil; 
		}
	}
;
	// Everything stays inside thunks, so applyAST is called only when the result value is actually
	// forced.
	PrequireType.synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new Lazy() {
		
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			
			return  new Thunk(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
	// Calls applyAST with the child's value, a one-element list [just(term)] as the positional
	// arguments, and an empty list as the third argument. It returns an Either.
	final Thunk<NEither> matchExpr = new Thunk(new Thunk.Evaluable<NEither>() {
public final NEither eval() {
	return (NEither)PapplyAST.invoke(new OriginContext
(context.getNode(), null
),
context.childDecoratedSynthesizedLazy(0,Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)
,
new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() { return (Object)Pcons.invoke(new OriginContext
(context.getNode(), null
)
,
new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() { return (Object)new Pjust(false,

context.contextInheritedLazy(Init.silver_rewrite_term__ON__silver_rewrite_Strategy)
); }
}),
ConsCell.nil
); }
})
,
ConsCell.nil
);
}
});
	return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
	// Raises an error only when the Either matches neither Left nor Right along its whole forward
	// chain.
	final Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
	return (NMaybe)Util.uncheckedCast(
Perror.invoke(new OriginContext
(context.getNode(), null
),
new StringCatter("Error: pattern match failed at silver:rewrite Strategy.sv:149:4\n"
)
)
);
}
});
	// Tests the scrutinee's constructor. If it is neither Left nor Right but has a forward, the
	// loop steps to the forward and tests again.
	return new PatternLazy<DecoratedNode, NMaybe>() { public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
		while(true) {
			final DecoratedNode scrutinee = scrutineeIter;
			final Node scrutineeNode = scrutinee.getNode();
			if (scrutineeNode instanceof Pleft ) {
		final Thunk<StringCatter> msg = new Thunk(new Thunk.Evaluable<StringCatter>() {
	public final StringCatter eval() { return (StringCatter)scrutinee.childAsIs(0); }
});
		return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
	new Thunk(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
	return matchFail.eval();
}
}) ;
	return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
	new Thunk(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
	return msg.eval();
}
}) ;
	// On Left the message thunk is never forced, and the strategy fails with nothing.
	return (NMaybe)new Pnothing(false);
}
}).eval();
}
}).eval();
			} else
		if (scrutineeNode instanceof Pright ) {
		final Thunk<NAST> x = new Thunk(new Thunk.Evaluable<NAST>() {
	public final NAST eval() { return (NAST)scrutinee.childAsIs(0); }
});
		return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
	new Thunk(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
	return matchFail.eval();
}
}) ;
	// On Right the bound AST x is ignored, and the result is the strategy's own input term. For
	// example, if term is T and fn returns Right(anything), the result is just(T).
	return (NMaybe)new Pjust(false,

context.contextInheritedLazy(Init.silver_rewrite_term__ON__silver_rewrite_Strategy)
);
}
}).eval();
			} else
			if(!scrutineeIter.getNode().hasForward()) {
				return matchFail.eval();
			} else {
				scrutineeIter = scrutineeIter.forward();
			}
		}
	}
}.eval(context, ((NEither)matchExpr.eval()).decorate(context, (Lazy[]) null));
}
}).eval();
}
}).eval();
		}
	}
;
}
	public RTTIManager.Prodleton<PrequireType> getProdleton() {
		return prodleton;
	}
	public static final RTTIManager.Prodleton<PrequireType> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PrequireType> {
public Prodleton() { }
/**
 * Checks, in this order, that the requested type unifies with Strategy, that there is exactly one
 * child AST, and that there are no annotations, then reifies the child as an ASTExpr.
 */
public PrequireType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	assert annotationNames.length == annotationASTs.length;

	final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
	if(!TypeRep.unify(resultType, givenType)) {
		throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:requireType AST.");
	}
	if(childASTs.length != 1) {
	throw new SilverError("Production silver:rewrite:requireType expected 1 child(ren), but got " + childASTs.length + ".");
	}
	final String[] expectedAnnotationNames = new String[0];
	// Any annotation name at all fails this check, because the expected list is empty.
	if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
	throw new SilverError("Production silver:rewrite:requireType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	}
	Object fn = null;
try {
	fn = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
} catch(final SilverException e) {
	// Wraps the child's failure with the production name, the child name fn, the child count 1 and
	// the index 0.
	throw new ChildReifyTraceException("silver:rewrite:requireType", "fn", 1, 0, e);
}
	return new PrequireType(fn);
}
/**
 * Reads only children[0]; annos is ignored, and counter is reset without further use.
 */
public PrequireType constructDirect(final Object[] children, final Object[] annos) {
	int counter = 0;
	final Object fn = children[counter];
	counter++;

	counter = 0;
	return new PrequireType(fn);
}

public String getName() {
	return "silver:rewrite:requireType";
}
public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
	return NStrategy.nonterminalton;
}
public String getTypeUnparse() {
	return "top::Strategy ::= fn::ASTExpr ";
}
public int getChildCount() {
	return 1;
}
public int getAnnoCount() {
	return 0;
}
public String[] getOccursInh() {
	return PrequireType.occurs_inh;
}public String[] getChildTypes() {
	return childTypes;
}
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}
public static final NodeFactory<NStrategy> factory = new Factory();
public static final class Factory extends NodeFactory<NStrategy> {
public Factory() { }
/**
 * Both originCtx and annotations are ignored; only the first child is used.
 */
public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	return new PrequireType(children[0]
);
}

/**
 * Describes a one-argument function from ASTExpr to Strategy, with no named parameters.
 */
public final AppTypeRep getType() {
	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,
new String[0]
), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:Strategy"));
}
public final String toString() {
	return "silver:rewrite:requireType";
}
}

}

/*
 * Represents the `reduce` strategy, a node with one child strategy `s`. Its only equation of its
 * own is the pretty-print, which wraps the child's printout in `reduce(` and `)`. All other
 * behaviour comes from forwarding to a tree built from repeat, rec, choice and some. The static
 * tables are shared by every instance and indexed by slot numbers from `Init`, and
 * initProductionAttributeDefinitions must fill the pretty-print slot before it is demanded. The
 * nested Prodleton rebuilds a node from a reflected AST after checking its type, arity and
 * annotations, while Factory builds one straight from a child array.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_Decorated_a0;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

@SuppressWarnings("unused")
public final class Preduce extends NStrategy {
	/**
	 * Index of the single child, used as the case label in getChild, getChildLazy and
	 * isChildDecorable; any other index falls to the default branch.
	 */
	public static final int i_s = 0;
	public static final String[] childNames = new String[]{"s"};
	public static final String[] childTypes = new String[]{"silver:rewrite:Strategy"};
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_reduce;
	/**
	 * Local attribute names and tables are all sized by the count from `Init`, so they stay in
	 * step with the key passed to getLocal and getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by synthesized-attribute slot; this class fills only the
	 * pretty-print slot, in initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];


	static {
		// Child 0 gets its own inherited-attribute array, sized by the number of inherited
		// attributes on the nonterminal.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated value or the demanded NStrategy; getChild_s overwrites it with
	 * the demanded result so later calls skip evaluation.
	 */
	private Object child_s;

	/**
	 * Main constructor; the shorter overloads default isUniqueInvocation to false and the origin
	 * to null.
	 */
	public Preduce(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
		super(origin, isUniqueInvocation);
		child_s = c_s;
	}
	public Preduce(final NOriginInfo origin, final Object c_s) {
		this(origin, false, c_s);
	}
	public Preduce(final boolean isUniqueInvocation, final Object c_s) {
		this((NOriginInfo)null, isUniqueInvocation, c_s);
	}
	public Preduce(final Object c_s) {
		this((NOriginInfo)null, c_s);
	}
	public final NStrategy getChild_s() {
		// The demanded value is cast to NStrategy, so a child of another type fails here with a
		// ClassCastException.
		final NStrategy result = (NStrategy)Util.demand(child_s);
		child_s = result;
		return result;
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i_s: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_s: return getChild_s();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_s: return child_s;
			default: return null;
		}
	}
	/**
	 * No index has a decoration site, so every call returns null.
	 */
	@Override
    public Lazy getChildDecSite(final int index) {
	  	switch(index) {
		  	default: return null;
		}
    }
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
    }
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds the node from the child's undecorated lazy value and keeps this origin, but through
	 * the two-argument constructor, so isUnique becomes false.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new Preduce(origin, context.childUndecoratedLazy(0));
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	// Forwards to repeat(rec(\x -> choice(some(x), s))).
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Each construction origin is made from the current node, and the result is bound to it by
		// duplicateForForwarding. Inside the lambda, args[0] is the recursive reference supplied
		// by rec and is demanded lazily in a Thunk. The `s` argument is the decorated child,
		// undecorated under the lambda's origin context.
		return (Node)(new Prepeat(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Prec(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new NodeFactory<NStrategy>() {
			public final NStrategy invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return new Pchoice(originCtx.makeNewConstructionOrigin(true), false, new Psome(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return Util.demandIndex(args, 0);
					}
				})), Thunk.transformUndecorate(context.childDecoratedLazy(0), originCtx));
			}
			// Type of the lambda: a one-argument function from Strategy to Strategy, matching what
			// rec expects.
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
			}
			public final String toString() {
				return "lambda at silver:rewrite:Strategy.sv:193:25";
			}
		}))).duplicateForForwarding(context.getNode(), "Strategy.sv:193:14");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
    }
	@Override
    public boolean getLocalIsForward(final int key) {
        return localIsForward[key];
    }
	@Override
    public boolean isLocalDecorable(final int key) {
        return localDecorable[key];
    }
	@Override
    public Lazy getLocal(final int key) {
        return localAttributes[key];
    }
    @Override
    public Lazy getLocalDecSite(final int key) {
    	return localDecSites[key];
    }
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:rewrite:reduce";
	}
	@Override
	public NStrategy duplicate(final Node redex, final ConsCell notes) {
		// With a non-null redex the new origin records both this node and the redex, otherwise
		// only this node. The child is demanded and duplicated with a null redex but the same
		// notes, and isUnique is carried over.
		return new Preduce(redex != null? new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT), isUnique, getChild_s().duplicate(null, notes));
	}
	@Override
	public NStrategy updateOriginInfo(final NOriginInfo oi) {
		// Copies child_s as it stands, so an undemanded child stays undemanded.
		return new Preduce(oi, isUnique, child_s);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:Strategy");
	}
	static void initProductionAttributeDefinitions() {
		// Builds `reduce(` + child pp + `)` as nested Pcat nodes; a child printing as `fail`
		// yields `reduce(fail)`. The child's pp is wrapped in a Thunk, so it is computed only when
		// the document is rendered.
		Preduce.synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("reduce(")), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Fetches the pp member through the Show instance for decorated Strategy
						// and applies it to the decorated child.
						return Util.<NodeFactory>uncheckedCast(new Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy).getMember_pp()).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(0)}, null);
					}
				})), new Ptext(false, new StringCatter(")")));
			}
			@Override
			public final NLocation getSourceLocation() {
				// Reports the span of the grammar source where this equation is written, for error
				// messages.
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(192), Integer.valueOf(11), Integer.valueOf(192), Integer.valueOf(27), Integer.valueOf(4704), Integer.valueOf(4720));
			}
		};
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Preduce> {
		@Override
		public Preduce reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when assertions are enabled; the names and AST arrays are read as
			// parallel lists.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
			// The requested type must unify with Strategy; on a mismatch a SilverError names both
			// types and this production.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
			}
			// Exactly one child AST is accepted; any other count throws before anything is
			// reified.
			if (childASTs.length != 1) {
				throw new SilverError("Production " + getName() + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			// This production takes no annotations, so any non-empty name array is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_s = null;
			try {
				// Reifies the child as a Strategy; a failure is rethrown tagged with child name
				// `s`, child count 1 and index 0.
				c_s = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
			}
			catch(final SilverException e) {
				throw new ChildReifyTraceException(getName(), "s", 1, 0, e);
			}
			// The origin marks the node as coming from reification of origAST under the given
			// rules.
			return new Preduce(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s);
		}
		@Override
		public Preduce constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] and ignores annos; the node is built without an origin, and the
			// counter reset has no effect on the result.
			int counter = 0;
			Object c_s = children[counter];
			counter++;
			counter = 0;
			return new Preduce(c_s);
		}
		public String getName() {
			return "silver:rewrite:reduce";
		}
		public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
			return NStrategy.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::Strategy ::= s::Strategy ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * Single shared RTTI descriptor, returned by getProdleton on every instance.
	 */
	public static final RTTIManager.Prodleton<Preduce> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<Preduce> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NStrategy> factory = new Factory();
	public static final class Factory extends NodeFactory<NStrategy> {
		public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses only children[0], ignores annotations, and derives the origin from the caller's
			// context.
			return new Preduce(originCtx.makeNewConstructionOrigin(true), children[0]);
		}
		public final AppTypeRep getType() {
			// Same Strategy-to-Strategy function type as the forwarding lambda, since the
			// production takes one Strategy and yields one.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
		}
		public final String toString() {
			return prodleton.getName();
		}
	}
}

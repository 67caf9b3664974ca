/*
 * Builds the lazy fixed-point list function mfixList from a function f that maps an element to a
 * list. invoke wraps f in a PmfixList node and decorates it. It then matches the local attribute
 * keyed by Init.silver_core_List_sv_44_2_x__ON__silver_core_mfixList as a list. For a non-empty
 * list it returns that list's head, followed by a recursive mfixList call on Ptail.factory
 * composed with f. Every step sits behind a Thunk, so each further element costs one recursive
 * invoke only when it is demanded. The Factory gives the runtime the same entry point plus the
 * function's polymorphic type.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PmfixList extends FunctionNode {

	/**
	 * Index of the only child, f; getChild, getChildLazy and Factory.invoke all use it, so
	 * Factory.invoke reads children[0].
	 */
	public static final int i_f = 0;
	
	/**
	 * The count comes from Init and sizes the three local tables below, so any local key defined
	 * in Init indexes them directly.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_mfixList;
	public static final String[] occurs_local = new String[PmfixList.num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[PmfixList.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PmfixList.num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	
	public static final int[] localInhContextTypeVars = new int[PmfixList.num_local_attrs];

	/**
	 * Holds f either as passed (possibly unevaluated) or, after getChild_f has run, as the forced
	 * factory.
	 */
	private Object childf;

	public PmfixList(final Object ch_f) {
		super();
		this.childf = ch_f;
	}
	
	@SuppressWarnings("unchecked")
	public final NodeFactory<ConsCell> getChild_f() {
		// Util.demand forces the value, and writing it back into childf means later calls return
		// the cached factory without forcing it again.
		NodeFactory<ConsCell> tmp = (NodeFactory<ConsCell>)Util.demand(childf);
		childf = tmp;
		return tmp;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_f:
			return getChild_f();
		default:
			return null;
		}
	}
	/**
	 * Unlike getChild, this hands back f exactly as stored, without forcing it, so callers can
	 * pass it on lazily.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
		case i_f:
			return childf;
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() { return "silver:core:mfixList"; }

	public static ConsCell invoke(OriginContext originCtx, final Object ch_f) {
		try {
			// Decorating first gives both the local-attribute read and childAsIsLazy(0) below a
			// context to work from.
			DecoratedNode context = (new PmfixList(ch_f)).decorate(originCtx);
			return (ConsCell)(new Thunk(
			(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			// by is the list being matched; as a Thunk, the local attribute is read only when the
			// pattern finally evaluates it.
			Thunk<ConsCell> tmpby__ON__silver_core_mfixList_6_4 = (new Thunk(
			(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			return ((ConsCell)context.localAsIs(Init.silver_core_List_sv_44_2_x__ON__silver_core_mfixList)); }})
			))
			; final Thunk<ConsCell> by = (Thunk<ConsCell>)tmpby__ON__silver_core_mfixList_6_4;
			return (ConsCell)(new Thunk(
			(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			// mf raises a pattern-match failure through Perror only if something forces it;
			// building the thunk raises nothing.
			Thunk<ConsCell> tmpmf__ON__silver_core_mfixList_6_4 = (new Thunk(
			(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			return ((ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core List.sv:46:4\n")))); }})
			))
			; final Thunk<ConsCell> mf = (Thunk<ConsCell>)tmpmf__ON__silver_core_mfixList_6_4;
			return new PatternLazy<ConsCell, ConsCell>() {
					@Override
					public final ConsCell eval(final DecoratedNode context, final ConsCell by) { final ConsCell l = by;
					// Non-empty branch: the head is bound lazily through h, so l.head() runs only
					// when the resulting cons cell's head is demanded.
					if(!by.nil()) {
						Thunk<Object> tmp_h__ON__silver_core_mfixList_6_4 = (new Thunk(
						(new Thunk.Evaluable<Object>() { public final Object eval() {
						return l.head(); }})
						))
						; final Thunk<Object> h = (Thunk<Object>)tmp_h__ON__silver_core_mfixList_6_4;
						// binding of the pattern's tail; the match body never uses it
						new Thunk(
						(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						return l.tail(); }})
						);
						return ((ConsCell)(new Thunk(
						(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						final Thunk<ConsCell> innerMf = (new Thunk(
						(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						return (ConsCell)mf.eval(); }})
						));
						return (ConsCell)(new Thunk(
						(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						new Thunk(
						(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						return (ConsCell)innerMf.eval(); }})
						);
						return (ConsCell)(new Thunk(
						(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						final Thunk<Object> headValue = (new Thunk(
						(new Thunk.Evaluable<Object>() { public final Object eval() {
						return h.eval(); }})
						));
						// Produces cons(head, mfixList(Pcompose of Ptail.factory and the unforced
						// f)), where the tail thunk delays the recursion. For example, if by is
						// [1, 2], the head is 1, and reading the tail runs exactly one more invoke
						// with the composed function.
						return Pcons.invoke(originCtx, headValue, (new Thunk(
						(new Thunk.Evaluable<Object>() { public final Object eval() {
						return PmfixList.invoke(originCtx, (new Thunk(
						(new Thunk.Evaluable<Object>() { public final Object eval() {
						return Util.uncheckedCast(Pcompose.invoke(originCtx, Ptail.factory, context.childAsIsLazy(0))); }})
						))); }})
						))); }})
						).eval()); }})
						).eval()); }})
						).eval())); }
					// An empty matched list yields the shared empty ConsCell.nil.
					if(l.nil()) {
						return ConsCell.nil; }
					return ((ConsCell)mf.eval()); }}.eval(context, ((ConsCell)by.eval())); }})
			).eval()); }})
			).eval());
		} catch(Throwable t) {
			// Any failure, including the pattern error, is rethrown inside a TraceException naming
			// this function, so nested mfixList calls show up as a chain.
			throw new TraceException("Error while evaluating function silver:core:mfixList", t);
		}
	}

	@SuppressWarnings("unchecked")
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() { super(); }
		@Override
		public final ConsCell invoke(OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return PmfixList.invoke(originCtx, children[i_f]); }
		@Override
		public final AppTypeRep getType() {
			// One fresh variable a is shared by all positions, giving the type ([a] ::= (a ->
			// [a])) so that every occurrence unifies to the same a.
			VarTypeRep freshTypeVar = new VarTypeRep();
			return (new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[0])), (new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[0])), freshTypeVar)), (new AppTypeRep((new BaseTypeRep("[]")), freshTypeVar)))))), (new AppTypeRep((new BaseTypeRep("[]")), freshTypeVar))));
		}
		@Override
		public final String toString() {
			return "silver:core:mfixList";
		}
	}
}
